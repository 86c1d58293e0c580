/*
 * Empty view model for LeadActivity, built from the Application and adding nothing to
 * MYBaseViewModel.
 */
package com.dalvedor.miaisearch.module.splash

import android.app.Application
import com.dalvedor.miaisearch.module.base.MYBaseViewModel

class LeadViewModel(app: Application) : MYBaseViewModel(app)
