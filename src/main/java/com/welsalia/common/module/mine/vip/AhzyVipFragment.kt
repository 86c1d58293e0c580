package com.welsalia.common.module.mine.vip

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultRegistry
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.ResultLauncherLifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.bytedance.sdk.commonsdk.biz.proguard.config.ApiConfig
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.bytedance.sdk.commonsdk.biz.proguard.ch.VipServiceQaBinder
import com.bytedance.sdk.commonsdk.biz.proguard.q4.VipServiceQaItem
import com.bytedance.sdk.commonsdk.biz.proguard.vip.FunctionObserver
import com.bytedance.sdk.commonsdk.biz.proguard.vip.LoadingDotsCoroutine
import com.bytedance.sdk.commonsdk.biz.proguard.vip.OrderStatusCallback
import com.bytedance.sdk.commonsdk.biz.proguard.vip.PayLaunchAction
import com.bytedance.sdk.commonsdk.biz.proguard.vip.ProtocolClickSpan
import com.bytedance.sdk.commonsdk.biz.proguard.vip.PurchaseAction
import com.bytedance.sdk.commonsdk.biz.proguard.vip.PurchaseLaunchAction
import com.bytedance.sdk.commonsdk.biz.proguard.vip.VipGoodClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.vip.VipProtocolTextAction
import android.text.SpannableString
import android.text.Spannable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.dalvedor.miaisearch.R
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.data.bean.OrderStatusWithOutTokenResp
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.net.AhzyApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity

/**
 * The VIP page: the goods from the backend with one selected, the pay channel, the protocol text,
 * "already paid" sign-in, the buy button and the customer service's questions. A user must be
 * signed in to buy; a renewal good is bought on the server, a channel served by an aggregator
 * (Fuiou, Huifu) through its SDK, any other by an order whose status is then polled while the pay
 * dialog shows "正在查询".
 */
abstract class AhzyVipFragment<VB : ViewBinding, VM : AhzyVipViewModel> : Fragment() {

    abstract val viewModel: VM

    @JvmName("getVipViewModel")
    fun getViewModel(): VM = viewModel

    val queryingText = MutableLiveData<String>()

    /** The order being paid; once set, its status is polled. */
    var orderId: Long? = null
        set(value) {
            field = value
            value?.let(::pollOrder)
        }

    /** The dialog shown while an order is created and its status is asked. */
    val payDialog: Lazy<CommonBindDialog<ViewDataBinding>> = lazy { CommonBindDialog<ViewDataBinding>().apply { C = R.layout.ahzy_dialog_pay_query; h(false) } }

    private var dots: Job? = null

    val loginLauncher: Lazy<AhzyLoginActivity.LoginResultLauncherLifecycleObserver> =
        lazy { AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry).also(lifecycle::addObserver) }

    private lateinit var goods: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginLauncher.value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        goods = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL; id = R.id.vipGoods }
        val channels = LinearLayout(requireContext()).apply {
            addView(channelButton(R.id.vipAlipay, "支付宝", PayChannel.ALIPAY))
            addView(channelButton(R.id.vipWepay, "微信支付", PayChannel.WEPAY))
        }
        val protocol = TextView(requireContext()).apply { id = R.id.vipProtocol }
        VipProtocolTextAction(protocol, self())(ApiConfig.baseUrl + "doc/vip.html?app={\$}")
        val paid = TextView(requireContext()).apply {
            id = R.id.vipPaidLogin
            text = SpannableString("已支付？登录查询").apply { setSpan(ProtocolClickSpan(self()), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            setOnClickListener { ProtocolClickSpan(self()).onClick(it) }
        }
        val buy = Button(requireContext()).apply { id = R.id.btnBuy; text = "立即开通"; setOnClickListener { buy() } }
        val answers = resources.getStringArray(R.array.vip_service_qa_answers)
        val qa = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = "常见问题" })
            resources.getStringArray(R.array.vip_service_qa_questions).forEachIndexed { i, question ->
                addView(TextView(context).apply {
                    text = question
                    setPadding(0, 16, 0, 16)
                    setOnClickListener { VipServiceQaBinder().bind(it, it, VipServiceQaItem(question, answers[i]), i) }
                })
            }
        }
        viewModel.onGoodsLoaded = { ok -> if (ok) showGoods() else ToastUtils.showToast(this, "加载商品失败") }
        viewModel.selectedGoodInfo.observe(this) { showGoods() }
        viewModel.payChannel.observe(this) { ch -> channels.forEachChannel { b, c -> b.isSelected = c == ch; b.setBackgroundColor(if (c == ch) Color.parseColor("#FFE0B2") else Color.LTGRAY) } }
        queryingText.observe(this, FunctionObserver { text -> payDialog.value.view?.findViewById<TextView>(R.id.tvQuerying)?.text = text })
        viewModel.refreshGoods()
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(goods)
            addView(channels)
            addView(protocol)
            addView(paid)
            addView(buy)
            addView(qa)
        }
    }

    private fun channelButton(viewId: Int, label: String, channel: PayChannel) =
        Button(requireContext()).apply { id = viewId; text = label; tag = channel; setOnClickListener { viewModel.payChannel.value = channel } }

    private fun LinearLayout.forEachChannel(action: (Button, PayChannel) -> Unit) =
        (0 until childCount).map { getChildAt(it) as Button }.forEach { action(it, it.tag as PayChannel) }

    @Suppress("UNCHECKED_CAST")
    private fun self() = this as AhzyVipFragment<ViewBinding, AhzyVipViewModel>

    private fun showGoods() {
        goods.removeAllViews()
        viewModel.goodList?.forEachIndexed { i, wrap ->
            goods.addView(TextView(requireContext()).apply {
                id = R.id.vipGood
                val good = wrap.goodInfo
                text = "${good.name ?: ""}  ¥${AhzyVipViewModel.getPayPrice(good, good.discountPrice != null)}"
                setPadding(32, 32, 32, 32)
                setBackgroundColor(if (wrap.select.get()) Color.parseColor("#FFE0B2") else Color.WHITE)
                setOnClickListener {
                    VipGoodClickListener(self()).onItemClick(this, this, wrap, i)
                    showGoods() // the listener marks the new good only after selectedGoodInfo has changed
                }
            })
        }
    }

    /** Signs in first when needed, then pays for the selected good by its path. */
    private fun buy() {
        val good = viewModel.selectedGoodInfo.value?.goodInfo ?: return
        val channel = viewModel.payChannel.value
        val aggregated = listOf(PayChannel.FUIOU_ALIPAY, PayChannel.HUIFU_ALIPAY, PayChannel.FUIOU_WEPAY, PayChannel.HUIFU_WEPAY)
            .any { viewModel.isPayChannelReady(it) && it.name.endsWith(channel?.name ?: "") }
        val purchase: () -> Unit = when {
            good.renewalType != "0" -> { -> PurchaseLaunchAction(self(), good).invoke() }
            aggregated -> PurchaseAction(self(), good.discountPrice != null, good)
            else -> { -> PayLaunchAction(self(), good).invoke() }
        }
        AhzyLoginActivity.startLogin(loginLauncher.value, requireContext(), null, purchase)
    }

    /** Asks the backend for the order's status a few times, the dots running meanwhile, and reports it. */
    private fun pollOrder(id: Long) {
        dots?.cancel()
        dots = lifecycleScope.launch { LoadingDotsCoroutine(self()).invoke() }
        lifecycleScope.launch {
            var order: OrderStatusWithOutTokenResp? = null
            val result = runCatching {
                repeat(ORDER_CHECKS) { n ->
                    if (n > 0) delay(ORDER_CHECK_INTERVAL)
                    order = KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).getOrderStatus(id)
                    if (order?.payStatus == "PAID") return@runCatching
                }
            }
            OrderStatusCallback(self())(order?.payStatus == "PAID", order, null, if (result.isFailure) "服务繁忙，请稍后再试" else null)
        }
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

    companion object {
        private const val ORDER_CHECKS = 3
        private const val ORDER_CHECK_INTERVAL = 2000L

        /** The order's answer: the dots stop, the dialog closes and the result is shown as a payment's. */
        @JvmStatic
        fun onOrderStatusResult(fragment: AhzyVipFragment<*, *>, ok: Boolean, code: Int?, msg: String?) {
            fragment.dots?.cancel()
            fragment.orderId = null
            fragment.payDialog.value.dismissAllowingStateLoss()
            fragment.handlePayResult(ok, code?.toString(), msg)
        }
    }

    /** Opens the VIP page for a result; onSuccess after RESULT_OK, else onFailure. */
    class VipResultLauncherLifecycleObserver(registry: ActivityResultRegistry) : ResultLauncherLifecycleObserver(registry, "ahzy_vip")
}
