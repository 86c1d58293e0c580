package com.welsalia.huifuwepay;

/** Binding mapper of the maker's huifuwepay module: its layouts that this app uses are bound by the app's own mapper. */
public class DataBinderMapperImpl extends com.welsalia.base.databinding.NoLayoutsDataBinderMapper {
}
