package com.example.module_ui_compose;

/** This module has no data-binding layouts. */
public class DataBinderMapperImpl extends com.torvato.lib_base.DataBinderMapperImpl {
}
