// Stand-in for the binding mapper of the outside library com.rainy.dialog (not served): the app binds none of its layouts.
package com.rainy.dialog;

/** Stand-in for the binding mapper of the outside library com.rainy.dialog: the app binds none of its layouts. */
public class DataBinderMapperImpl extends com.welsalia.base.databinding.NoLayoutsDataBinderMapper {
}
