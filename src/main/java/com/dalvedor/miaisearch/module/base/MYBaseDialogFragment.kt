package com.dalvedor.miaisearch.module.base

import androidx.fragment.app.DialogFragment

/** The app's dialog page base. */
abstract class MYBaseDialogFragment : DialogFragment()
