package com.welsalia.common.module.mine.vip

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.bytedance.sdk.commonsdk.biz.proguard.config.ApiConfig
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.bytedance.sdk.commonsdk.biz.proguard.vip.PurchaseAction
import com.bytedance.sdk.commonsdk.biz.proguard.vip.VipProtocolTextAction
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity

/**
 * The VIP page: the goods from the backend with one selected, the protocol text, and the buy
 * button, which pays through the account manager's pay paths. A user must be signed in to buy.
 */
abstract class AhzyVipFragment<VB : ViewBinding, VM : AhzyVipViewModel> : Fragment() {

    abstract val viewModel: VM

    @JvmName("getVipViewModel")
    fun getViewModel(): VM = viewModel

    val queryingText = MutableLiveData<String>()

    @JvmField var orderId: Long? = null

    val loginLauncher: Lazy<AhzyLoginActivity.LoginResultLauncherLifecycleObserver> =
        lazy { AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry).also(lifecycle::addObserver) }

    private lateinit var goods: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginLauncher.value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        goods = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        val protocol = TextView(requireContext())
        VipProtocolTextAction(protocol, self())(ApiConfig.baseUrl + "doc/vip.html?app={\$}")
        val buy = Button(requireContext()).apply { text = "立即开通"; setOnClickListener { buy() } }
        viewModel.y = { ok -> if (ok) showGoods() else ToastUtils.showToast(this, "加载商品失败") }
        viewModel.selectedGoodInfo.observe(this) { showGoods() }
        viewModel.refreshGoods()
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(goods)
            addView(protocol)
            addView(buy)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun self() = this as AhzyVipFragment<ViewBinding, AhzyVipViewModel>

    private fun showGoods() {
        goods.removeAllViews()
        viewModel.r?.forEach { wrap ->
            goods.addView(TextView(requireContext()).apply {
                val good = wrap.goodInfo
                text = "${good.name ?: ""}  ¥${AhzyVipViewModel.getPayPrice(good, good.discountPrice != null)}"
                setPadding(32, 32, 32, 32)
                setBackgroundColor(if (wrap.select.get()) Color.parseColor("#FFE0B2") else Color.WHITE)
                setOnClickListener {
                    viewModel.selectedGoodInfo.value?.select?.set(false)
                    wrap.select.set(true)
                    viewModel.selectedGoodInfo.value = wrap
                }
            })
        }
    }

    /** Signs in first when needed, then pays for the selected good. */
    private fun buy() {
        val good = viewModel.selectedGoodInfo.value?.goodInfo ?: return
        val purchase = PurchaseAction(self(), good.discountPrice != null, good)
        AhzyLoginActivity.startLogin(loginLauncher.value, requireContext(), null, purchase)
    }

    /** The answer of a payment: success grants VIP; otherwise the reason is shown. */
    fun handlePayResult(ok: Boolean, status: String?, msg: String?) {
        viewModel.hideLoading()
        if (ok) {
            ToastUtils.showToast(this, "购买成功")
            onVipGranted()
        } else {
            ToastUtils.showToast(this, msg ?: "购买失败，请稍后再试")
        }
    }

    /** The user is VIP now: its state is fetched again and the page reports back. */
    open fun onVipGranted() {
        viewModel.execute { AhzyAccountManager.checkLoginStatus() }
        activity?.setResult(Activity.RESULT_OK)
    }

    /** Already VIP: nothing to buy. */
    open fun openVipPage() {
        ToastUtils.showToast(this, "您已是会员")
    }

    /** Opens the VIP page for a result; onSuccess after RESULT_OK, else onFailure. */
    class VipResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {
        var onSuccess: (() -> Unit)? = null
        var onFailure: (() -> Unit)? = null
        lateinit var launcher: ActivityResultLauncher<Intent>

        override fun onCreate(owner: LifecycleOwner) {
            launcher = registry.register("ahzy_vip#" + owner.javaClass.name, owner, ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) onSuccess?.invoke() else onFailure?.invoke()
                onSuccess = null
                onFailure = null
            }
        }
    }
}
