package com.welsalia.qqlogin;

/** Binding mapper of the maker's qqlogin module: its layouts that this app uses are bound by the app's own mapper. */
public class DataBinderMapperImpl extends com.welsalia.base.databinding.NoLayoutsDataBinderMapper {
}
