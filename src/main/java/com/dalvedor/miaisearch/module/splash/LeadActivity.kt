/*
 * Shows a two-page intro of full-screen images, then opens HomeTabActivity. initView builds the
 * pager from leadViews and ties the page-change listener to the button label. It also routes
 * button clicks to onClickNext, which either moves one page forward or, on the final page, starts
 * HomeTabActivity and finishes this activity so it leaves the back stack. The lazy viewModel is
 * both bound to the layout and returned from createViewModel, so the two share one LeadViewModel
 * instance.
 */
package com.dalvedor.miaisearch.module.splash

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.welsalia.base.arch.BaseViewModel
import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.databinding.ActivityLeadBinding
import com.dalvedor.miaisearch.module.base.MYBaseActivity
import com.dalvedor.miaisearch.module.home_tab.HomeTabActivity
import com.bytedance.sdk.commonsdk.biz.proguard.ui.Navigator
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LeadActivity : MYBaseActivity() {

    /**
     * Built once on first access. The adapter reuses these same two ImageView instances for every
     * instantiate and destroy. The list size decides both the page count and which page counts as
     * last.
     */
    private val leadViews by lazy {
        listOf(R.drawable.lead_1, R.drawable.lead_2).map {
            ImageView(this@LeadActivity).apply {
                setImageResource(it)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        getBinding<ActivityLeadBinding>().page = this
        getBinding<ActivityLeadBinding>().viewModel = viewModel
        getBinding<ActivityLeadBinding>().lifecycleOwner = this
        topBar?.setTitle("")

        // pagerAdapter is lateinit and is assigned only here, so reading it before initView runs
        // throws.
        pagerAdapter = LeadPagerAdapter(leadViews)
        getBinding<ActivityLeadBinding>().vpLead.adapter = pagerAdapter
        getBinding<ActivityLeadBinding>().vpLead.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // With the two images, position 1 is the last page and gets 开始体验, while position 0
            // gets 下一步.
            override fun onPageSelected(position: Int) {
                // 最后一页显示"开始体验"
                if (position == leadViews.size - 1) {
                    getBinding<ActivityLeadBinding>().btNext.text = "开始体验"
                } else {
                    getBinding<ActivityLeadBinding>().btNext.text = "下一步"
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        getBinding<ActivityLeadBinding>().btNext.setOnClickListener { onClickNext() }
    }

    /** 下一步 turns the page; on the last page 开始体验 opens the home page. */
    fun onClickNext() {
        val vpLead = getBinding<ActivityLeadBinding>().vpLead
        // Example: with two views, currentItem 0 becomes 1 and the label follows through
        // onPageSelected. When currentItem is already 1, the else branch opens HomeTabActivity
        // instead.
        if (vpLead.currentItem < leadViews.size - 1) {
            vpLead.currentItem = vpLead.currentItem + 1
        } else {
            Navigator(this).startActivity(HomeTabActivity::class.java, null)
            finish()
        }
    }

    /**
     * Returns the same lazy instance that initView put into the binding, so the base class and the
     * layout see one LeadViewModel.
     */
    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    private lateinit var pagerAdapter: LeadPagerAdapter
    /**
     * It is read only from initView and createViewModel, and Koin resolves it against this
     * activity's viewModelStore.
     */
    private val viewModel: LeadViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(
            null,
            null,
            { ViewModelOwner(viewModelStore) },
            LeadViewModel::class,
            null
        )
    }
    private val guideToVip by lazy {
        com.bytedance.sdk.commonsdk.biz.proguard.appstore.AdStatusGate.isOperationEnabled("guide_to_vip")
    }

    /**
     * Each page is the prebuilt ImageView itself, so the key returned from instantiateItem is the
     * view, and isViewFromObject only has to compare the two.
     */
    inner class LeadPagerAdapter(val views: List<ImageView>) :
        PagerAdapter() {
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int {
            return views.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(views[position])
            return views[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the same instance that instantiateItem added, so that view can be added
            // again when the page is recreated.
            container.removeView(views[position])
        }
    }

}
