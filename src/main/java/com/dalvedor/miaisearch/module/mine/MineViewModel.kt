/*
 * The Mine page's view model; all of its behaviour comes from AhzyMineViewModel.
 */
package com.dalvedor.miaisearch.module.mine

import android.app.Application
import com.welsalia.common.module.mine.AhzyMineViewModel

class MineViewModel(app: Application) : AhzyMineViewModel(app)
