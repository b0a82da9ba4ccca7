package com.chad.library;

/** The mapper of the adapter library, whose AAR lacks one: it has no data-binding layouts. */
public class DataBinderMapperImpl extends com.torvato.lib_base.DataBinderMapperImpl {
}
