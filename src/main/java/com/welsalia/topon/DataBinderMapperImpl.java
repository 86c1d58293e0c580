package com.welsalia.topon;

/** Binding mapper of the maker's topon module: its layouts that this app uses are bound by the app's own mapper. */
public class DataBinderMapperImpl extends com.welsalia.base.databinding.NoLayoutsDataBinderMapper {
}
