package com.example.module_video_ring;

/** This module has no data-binding layouts. */
public class DataBinderMapperImpl extends com.torvato.lib_base.DataBinderMapperImpl {
}
