// Stand-in for the binding mapper of the outside library com.rainy.base.ahzy (not served): the app binds none of its layouts.
package com.rainy.base.ahzy;

/** Stand-in for the binding mapper of the outside library com.rainy.base.ahzy: the app binds none of its layouts. */
public class DataBinderMapperImpl extends com.welsalia.base.databinding.NoLayoutsDataBinderMapper {
}
