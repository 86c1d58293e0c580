// Stand-in for the binding mapper of the outside library com.rainy.ui_view (not served): the app binds none of its layouts.
package com.rainy.ui_view;

/** Stand-in for the binding mapper of the outside library com.rainy.ui_view: the app binds none of its layouts. */
public class DataBinderMapperImpl extends com.welsalia.base.databinding.NoLayoutsDataBinderMapper {
}
