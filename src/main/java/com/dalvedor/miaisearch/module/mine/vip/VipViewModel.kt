/*
 * The VIP page's view model, adding nothing to AhzyVipViewModel.
 */
package com.dalvedor.miaisearch.module.mine.vip

import android.app.Application
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

class VipViewModel(app: Application) : AhzyVipViewModel(app)
