/*
 * Builds the sort-tab area, made of a row of tab labels above a pager that holds one list page per
 * tab. The tabNames array drives both the pager's page count and the tab adapter's items, so both
 * always have the same length. Each tab row is given the view model's select LiveData through the
 * adapter's extra binding map, so all rows read one shared selected name.
 */
package com.dalvedor.miaisearch.module.main.category.tab

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.widget.IndexDividerItemDecoration
import com.bytedance.sdk.commonsdk.biz.proguard.category.PromptCategoryTabItemListener
import com.bytedance.sdk.commonsdk.biz.proguard.screen.DimensionUtils
import com.dalvedor.miaisearch.BR
import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.databinding.FragmentPromptCategoryTabBinding
import com.dalvedor.miaisearch.module.base.MYBaseFragment
import com.dalvedor.miaisearch.module.home_page.list.HistoryListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PromptCategoryTabFragment : MYBaseFragment<FragmentPromptCategoryTabBinding, PromptCategoryTabViewModel>() {
    /**
     * The fragment's arguments, which may be null, are handed to Koin as parameters when the view
     * model is first built.
     */
    val viewModelLazy = viewModel<PromptCategoryTabViewModel>(parameters = {
        parametersOf(
            arguments
        )
    })
    override val viewModel: PromptCategoryTabViewModel get() = viewModelLazy.value

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.viewModel = viewModelLazy.value
        binding.lifecycleOwner = viewLifecycleOwner

        topBar?.setTitle("0")

        // With four tabs the limit is 4, which covers every other page, so switching tabs never
        // tears down a page.
        binding.viewPager.offscreenPageLimit = tabNames.size
        binding.viewPager.adapter = object :
            FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return tabNames.size
            }

            override fun getItem(position: Int): Fragment {
                // Each page is a new HistoryListFragment made through the fragment factory, and
                // every page gets an empty bundle whatever its position.
                return childFragmentManager.fragmentFactory.instantiate(
                    requireContext().classLoader,
                    HistoryListFragment::class.java.name
                ).also {
                    it.arguments = Bundle()
                }
            }

            // Returning null keeps the adapter's page fragments and their saved states out of the
            // pager's saved state.
            override fun saveState(): Parcelable? {
                return null
            }

        }

        binding.tabRecyclerView.addItemDecoration(
            IndexDividerItemDecoration(
                requireContext(),
                LinearLayoutManager.HORIZONTAL
            ).apply {
                // 22 dp is converted to pixels for the screen density and becomes the gap between
                // tabs.
                val dividerSize = DimensionUtils.dp2px(requireContext(), 22)
                val shapeDrawable = ShapeDrawable()
                    .apply {
                        // The drawable is transparent, so the divider only adds space and draws
                        // nothing.
                        paint.color = Color.TRANSPARENT
                    }
                // the divider size goes along the decoration's orientation
                if (orientation == LinearLayoutManager.HORIZONTAL) {
                    shapeDrawable.intrinsicWidth = dividerSize
                } else {
                    shapeDrawable.intrinsicHeight = dividerSize
                }
                drawable = shapeDrawable
            }
        )
        // The extra map binds the view model's select LiveData to each row's select variable, and
        // row events go to PromptCategoryTabItemListener, which is given this fragment.
        binding.tabRecyclerView.adapter = object : CommonAdapter<String>(
            ListHelper.getSimpleItemCallback(),
            BR.viewModel,
            map = mapOf(BR.select to viewModelLazy.value.select),
            itemListener = PromptCategoryTabItemListener(this)
        ) {
            override fun getLayoutId(): Int {
                return R.layout.item_category_tab
            }
        }.apply {
            // The list is a copy of the array, so the array's order is the display order.
            submitList(tabNames.toList())
        }
    }

    /**
     * This is set at construction, so it is ready before onActivityCreated runs. Its first entry
     * equals the view model's initial select value.
     */
    private val tabNames = arrayOf("全部", "使用最多", "好评最多", "收藏最多")
}
