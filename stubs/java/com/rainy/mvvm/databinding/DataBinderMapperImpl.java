// Stand-in for the binding mapper of the outside library com.rainy.mvvm.databinding (not served): the app binds none of its layouts.
package com.rainy.mvvm.databinding;

/** Stand-in for the binding mapper of the outside library com.rainy.mvvm.databinding: the app binds none of its layouts. */
public class DataBinderMapperImpl extends com.welsalia.base.databinding.NoLayoutsDataBinderMapper {
}
