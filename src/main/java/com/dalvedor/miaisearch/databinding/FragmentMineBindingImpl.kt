/*
 * Binds the mine screen's layout (a root frame, header views and six included mine_item rows) to a
 * MineFragment page and a MineViewModel. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them and updates only the views whose mask matches. The page supplies seven reusable click
 * listeners. The view model's oIsNeedUpdate, oUser and expireTime LiveData drive the update line,
 * the login and membership views, and the expiry text. Included rows are invalidated, given the
 * lifecycle owner and executed together with the parent, so they rebind in the same pass.
 */
package com.dalvedor.miaisearch.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.accountsetting.AccountSettingFragment
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import com.welsalia.common.module.wechatlogin.LoginLauncherCoroutine
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.bytedance.sdk.commonsdk.biz.proguard.helper.BindingStrings
import com.bytedance.sdk.commonsdk.biz.proguard.r3.BindingAdapters
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.bytedance.sdk.commonsdk.biz.proguard.ui.Navigator
import com.bytedance.sdk.commonsdk.biz.proguard.startup.ParamsProvider
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.dalvedor.miaisearch.BR
import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.module.mine.MineFragment
import com.dalvedor.miaisearch.module.mine.MineViewModel
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeButton
import com.hjq.shape.view.ShapeTextView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

import java.util.regex.Pattern

import kotlinx.coroutines.launch

class FragmentMineBindingImpl : FragmentMineBinding {

    /**
     * One cached listener per page action. executeBindings creates each one lazily and reuses it
     * on later rebinds, replacing only its target page.
     */
    private var mPageOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
    private var mPageOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickPrivacyListAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
    private var mPageOnClickVipAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    /**
     * Bits set directly by this class: 0x1 update flag, 0x2 user, 0x4 expire time, 0x8 page, 0x10
     * view model, 0x20 full invalidate. Larger bits are ORed in only inside executeBindings to
     * choose branches. The initial -1 sets every bit until the constructor's invalidateAll
     * replaces it with 0x20.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * Each field's suffix is its slot in the mapped bindings array, except the MineItemBinding
     * rows. Rows 131 to 135 sit under view 13 and row 141 under view 14, and they read slots 16 to
     * 21.
     */
    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayout
    private val mboundView10: ShapeButton
    private val mboundView11: TextView
    private val mboundView12: LinearLayout
    private val mboundView13: ShapeLinearLayout
    private val mboundView131: MineItemBinding
    private val mboundView132: MineItemBinding
    private val mboundView133: MineItemBinding
    private val mboundView134: MineItemBinding
    private val mboundView135: MineItemBinding
    private val mboundView14: FrameLayout
    private val mboundView141: MineItemBinding
    private val mboundView15: TextView
    private val mboundView2: QMUIRadiusImageView
    private val mboundView3: TextView
    private val mboundView4: LinearLayout
    private val mboundView5: ShapeTextView
    private val mboundView6: ShapeTextView
    private val mboundView7: TextView
    private val mboundView8: LinearLayout
    private val mboundView9: TextView

    /**
     * Maps the inflated root into a 22-slot array using sIncludes. The slot numbers are the
     * indices the private constructor reads.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds))

    /**
     * The count 3 passed to super matches the three LiveData slots (0, 1, 2) used by
     * updateLiveDataRegistration and onFieldChange.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 3) {
        this.mboundView0 = bindings[0] as FrameLayout
        // Each plain view's tag is cleared once the view is captured. Included rows are registered
        // with setContainedBinding instead, so the parent tracks them as children.
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as LinearLayout
        this.mboundView1.tag = null
        this.mboundView10 = bindings[10] as ShapeButton
        this.mboundView10.tag = null
        this.mboundView11 = bindings[11] as TextView
        this.mboundView11.tag = null
        this.mboundView12 = bindings[12] as LinearLayout
        this.mboundView12.tag = null
        this.mboundView13 = bindings[13] as ShapeLinearLayout
        this.mboundView13.tag = null
        // Slots 16 to 19 and 21 are the five rows under view 13, and slot 20 is the row under view
        // 14, as declared in the companion's sIncludes.
        this.mboundView131 = bindings[16] as MineItemBinding
        setContainedBinding(this.mboundView131)
        this.mboundView132 = bindings[17] as MineItemBinding
        setContainedBinding(this.mboundView132)
        this.mboundView133 = bindings[18] as MineItemBinding
        setContainedBinding(this.mboundView133)
        this.mboundView134 = bindings[19] as MineItemBinding
        setContainedBinding(this.mboundView134)
        this.mboundView135 = bindings[21] as MineItemBinding
        setContainedBinding(this.mboundView135)
        this.mboundView14 = bindings[14] as FrameLayout
        this.mboundView14.tag = null
        this.mboundView141 = bindings[20] as MineItemBinding
        setContainedBinding(this.mboundView141)
        this.mboundView15 = bindings[15] as TextView
        this.mboundView15.tag = null
        this.mboundView2 = bindings[2] as QMUIRadiusImageView
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.tag = null
        this.mboundView4 = bindings[4] as LinearLayout
        this.mboundView4.tag = null
        this.mboundView5 = bindings[5] as ShapeTextView
        this.mboundView5.tag = null
        this.mboundView6 = bindings[6] as ShapeTextView
        this.mboundView6.tag = null
        this.mboundView7 = bindings[7] as TextView
        this.mboundView7.tag = null
        this.mboundView8 = bindings[8] as LinearLayout
        this.mboundView8.tag = null
        this.mboundView9 = bindings[9] as TextView
        this.mboundView9.tag = null
        setRootTag(root)
        // Leaves only the 0x20 bit pending, so the first executeBindings is a full pass that also
        // sets row titles and icons.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending page or view-model bits are dropped. That is
            // harmless, because 0x20 is contained in every mask executeBindings tests: 0x28, 0x31,
            // 0x32, 0x34 and 0x37.
            this.mDirtyFlags = 0x20L
        }
        // Children are invalidated before requestRebind, so the executeBindingsOn calls at the end
        // of executeBindings find them dirty.
        this.mboundView131.invalidateAll()
        this.mboundView132.invalidateAll()
        this.mboundView133.invalidateAll()
        this.mboundView134.invalidateAll()
        this.mboundView141.invalidateAll()
        this.mboundView135.invalidateAll()
        requestRebind()
    }

    /**
     * Returns true as soon as this binding's own flags (read under the lock) or any of the six
     * included rows still has work pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        if (this.mboundView131.hasPendingBindings()) {
            return true
        }
        if (this.mboundView132.hasPendingBindings()) {
            return true
        }
        if (this.mboundView133.hasPendingBindings()) {
            return true
        }
        if (this.mboundView134.hasPendingBindings()) {
            return true
        }
        if (this.mboundView141.hasPendingBindings()) {
            return true
        }
        if (this.mboundView135.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Returns false for any id other than page or viewModel, so a caller can tell that the
     * variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            BR.page -> setPage(variable as MineFragment?)
            BR.viewModel -> setViewModel(variable as MineViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x8 appears only in mask 0x28, so a new page rebuilds and reattaches the click listeners
     * without re-reading any LiveData.
     */
    override fun setPage(page: MineFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Bit 0x10 is in masks 0x31, 0x32 and 0x34, so a new view model re-reads all three LiveData
     * values and moves their observation slots to the new objects.
     */
    override fun setViewModel(viewModel: MineViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.mboundView131.lifecycleOwner = lifecycleOwner
        this.mboundView132.lifecycleOwner = lifecycleOwner
        this.mboundView133.lifecycleOwner = lifecycleOwner
        this.mboundView134.lifecycleOwner = lifecycleOwner
        this.mboundView141.lifecycleOwner = lifecycleOwner
        this.mboundView135.lifecycleOwner = lifecycleOwner
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration: 0 for oIsNeedUpdate, 1
     * for oUser, 2 for expireTime. Any other slot returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOIsNeedUpdate(`object` as MutableLiveData<Boolean>, fieldId)
            }
            1 -> {
                return onChangeViewModelOUser(`object` as MutableLiveData<User>, fieldId)
            }
            2 -> {
                return onChangeViewModelExpireTime(`object` as LiveData<String>, fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0 marks the binding dirty. Returning true tells the base class a rebind is
     * needed, and any other fieldId leaves the flags unchanged.
     */
    private fun onChangeViewModelOIsNeedUpdate(viewModelOIsNeedUpdate: MutableLiveData<Boolean>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    /**
     * Same pattern as the update flag. Bit 0x2 is later picked up through mask 0x32.
     */
    private fun onChangeViewModelOUser(viewModelOUser: MutableLiveData<User>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x4 is picked up through mask 0x34, which refreshes only the expiry text.
     */
    private fun onChangeViewModelExpireTime(viewModelExpireTime: LiveData<String>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x4L
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        // The flags are copied and cleared under the lock. A LiveData change that arrives while
        // the views are being updated then sets fresh bits for the next pass instead of being
        // lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val page = this.mPage
        val viewModelGet = this.mViewModel
        var privacyListClickListener: OnClickListenerImpl? = null
        var vipClickListener: OnClickListenerImpl1? = null
        var loginClickListener: OnClickListenerImpl2? = null
        var contactClickListener: OnClickListenerImpl3? = null
        var accountSettingClickListener: OnClickListenerImpl4? = null
        var feedbackClickListener: OnClickListenerImpl5? = null
        var updateClickListener: OnClickListenerImpl6? = null
        // Mask 0x28 is a full invalidate or a new page. With a null page, every listener local
        // stays null, so the block further down clears the click handlers.
        if ((dirtyFlags and 0x28L) != 0L && page != null) {
            var privacyListListener = this.mPageOnClickPrivacyListAndroidViewViewOnClickListener
            if (privacyListListener == null) {
                privacyListListener = OnClickListenerImpl()
                this.mPageOnClickPrivacyListAndroidViewViewOnClickListener = privacyListListener
            }
            // setValue returns the same listener instance here because page is non-null.
            privacyListClickListener = privacyListListener.setValue(page)

            var vipListener = this.mPageOnClickVipAndroidViewViewOnClickListener
            if (vipListener == null) {
                vipListener = OnClickListenerImpl1()
                this.mPageOnClickVipAndroidViewViewOnClickListener = vipListener
            }
            vipClickListener = vipListener.setValue(page)

            var loginListener = this.mPageOnClickLoginAndroidViewViewOnClickListener
            if (loginListener == null) {
                loginListener = OnClickListenerImpl2()
                this.mPageOnClickLoginAndroidViewViewOnClickListener = loginListener
            }
            loginClickListener = loginListener.setValue(page)

            var contactListener = this.mPageOnClickContactAndroidViewViewOnClickListener
            if (contactListener == null) {
                contactListener = OnClickListenerImpl3()
                this.mPageOnClickContactAndroidViewViewOnClickListener = contactListener
            }
            contactClickListener = contactListener.setValue(page)

            var accountSettingListener = this.mPageOnClickAccountSettingAndroidViewViewOnClickListener
            if (accountSettingListener == null) {
                accountSettingListener = OnClickListenerImpl4()
                this.mPageOnClickAccountSettingAndroidViewViewOnClickListener = accountSettingListener
            }
            accountSettingClickListener = accountSettingListener.setValue(page)

            var feedbackListener = this.mPageOnClickFeedbackAndroidViewViewOnClickListener
            if (feedbackListener == null) {
                feedbackListener = OnClickListenerImpl5()
                this.mPageOnClickFeedbackAndroidViewViewOnClickListener = feedbackListener
            }
            feedbackClickListener = feedbackListener.setValue(page)

            var updateListener = this.mPageOnClickUpdateAndroidViewViewOnClickListener
            if (updateListener == null) {
                updateListener = OnClickListenerImpl6()
                this.mPageOnClickUpdateAndroidViewViewOnClickListener = updateListener
            }
            updateClickListener = updateListener.setValue(page)
        }

        var ViewModelOVipDes: String? = null
        var expireTimeText: String? = null
        var user: User? = null
        var notVip = false
        var colorFromResource = 0
        var userNotNull = false
        var avatarUrl: String? = null
        var UserMStatusValue = false
        var userIsNull = false
        var needUpdate = false
        // 0x37 is the union of the three LiveData masks below, so this block is skipped when only
        // the page changed.
        if ((dirtyFlags and 0x37L) != 0L) {
            // 0x31 means a full invalidate, a new view model, or a change to oIsNeedUpdate.
            val needUpdateFlags = dirtyFlags and 0x31L
            if (needUpdateFlags != 0L) {
                val viewModelOIsNeedUpdateGet = viewModelGet?.oIsNeedUpdate
                // Points observation slot 0 at the current LiveData, which is null when there is
                // no view model, so later changes arrive at onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelOIsNeedUpdateGet)
                // A missing view model or an unset value unboxes to false, so either reads as "no
                // update".
                needUpdate = ViewDataBinding.safeUnbox(viewModelOIsNeedUpdateGet?.value)
                if (needUpdateFlags != 0L) {
                    // Chooses which version branch is read later. For example, 278528 contains bit
                    // 0x4000, the bit tested before versionName is read, while 557056 does not. So
                    // the version name is fetched only when no update is needed.
                    dirtyFlags = dirtyFlags or if (needUpdate) 557056L else 278528L
                }
                // The colour is resolved through mboundView15's context and applied to that same
                // view together with the update text.
                colorFromResource = if (needUpdate) {
                    ViewDataBinding.getColorFromResource(this.mboundView15, R.color.mine_update_marker)
                } else {
                    ViewDataBinding.getColorFromResource(this.mboundView15, R.color.mine_version_text)
                }
            }
            val userFlags = dirtyFlags and 0x32L
            if (userFlags != 0L) {
                val viewModelOUserGet = viewModelGet?.oUser
                // Starts true and is cleared when the LiveData has no value or there is no view
                // model. userIsNull always holds the opposite.
                userNotNull = true
                updateLiveDataRegistration(1, viewModelOUserGet)
                user = viewModelOUserGet?.value
                userIsNull = user == null
                if (user == null) {
                    userNotNull = false
                }
                if (userFlags != 0L) {
                    // 1088 contains bits 0x400 and 0x40, which gate nickName and loginTitle below.
                    // 2176 contains neither, so a missing user leaves both to the fallback
                    // strings.
                    dirtyFlags = dirtyFlags or if (userIsNull) 2176L else 1088L
                }
                if ((dirtyFlags and 0x32L) != 0L) {
                    dirtyFlags = dirtyFlags or if (userNotNull) 131072L else 65536L
                }
                // With no user, avatarUrl stays null and UserMStatusValue stays false, which makes
                // notVip true.
                if (user != null) {
                    avatarUrl = user.avatarUrl
                    UserMStatusValue = user.mStatus
                }
                if ((dirtyFlags and 0x32L) != 0L) {
                    dirtyFlags = dirtyFlags or if (UserMStatusValue) 512L else 256L
                }
                if ((dirtyFlags and 0x40L) != 0L) {
                    dirtyFlags = dirtyFlags or if (UserMStatusValue) 8192L else 4096L
                }
                notVip = !UserMStatusValue
                // The membership description shown in mboundView9 depends only on mStatus. A
                // logged-out user gets the non-member text.
                ViewModelOVipDes = if (UserMStatusValue) "您已是会员用户" else "开通会员您可享受以下功能"
            }
            // Mask 0x34 is a full invalidate, a new view model or an expireTime change. It
            // registers slot 2 and prefixes the value with the validity label.
            if ((dirtyFlags and 0x34L) != 0L) {
                val viewModelExpireTimeGet = viewModelGet?.expireTime
                updateLiveDataRegistration(2, viewModelExpireTimeGet)
                expireTimeText = BindingStrings.concat("会员有效期：", viewModelExpireTimeGet?.value)
            }
        }

        // bit 0x40: a user is present, so the title follows the membership state
        var loginTitle: String? = if ((dirtyFlags and 0x40L) != 0L) {
            if (UserMStatusValue) "会员用户" else "您还不是会员"
        } else {
            null
        }
        // versionName is read only when the 0x4000 branch bit was set above and a view model
        // exists; otherwise versionText stays null.
        val versionText = if ((dirtyFlags and 0x4000L) != 0L && viewModelGet != null) viewModelGet.versionName else null
        // Bit 0x400 comes from the 1088 branch above, so the nickname is read only when a user is
        // present.
        var nickName = if ((dirtyFlags and 0x400L) != 0L && user != null) user.nickName else null
        val userBindFlags = dirtyFlags and 0x32L
        // True only for a present user who is not a member. For example, when logged out notVip is
        // true, but userNotNull is false, so mboundView5 stays hidden.
        val showOpenVip = if (userBindFlags != 0L && userNotNull) notVip else false
        // For a null user the fallback strings replace the title and nickname: a prompt to tap the
        // avatar, and a log-in label.
        if (userBindFlags != 0L) {
            if (userIsNull) {
                loginTitle = "点击头像登录"
            }
            if (userIsNull) {
                nickName = "立即登录"
            }
        } else {
            // When no user-related bit is set, both values are nulled. They are applied only under
            // the same 0x32 mask, so the views keep their previous text.
            nickName = null
            loginTitle = null
        }
        val updateBindFlags = dirtyFlags and 0x31L
        // With an update pending the text says an update exists. Otherwise it is the version name,
        // for example when oIsNeedUpdate is null.
        val updateText = if (updateBindFlags != 0L) {
            if (needUpdate) "应用有更新" else versionText
        } else {
            null
        }

        // The same 0x28 condition under which the listeners were built. Each included row's root
        // view gets its listener. Rows 131 and 132 share the privacy-list listener, and row 141
        // gets the update listener.
        if ((dirtyFlags and 0x28L) != 0L) {
            com.dalvedor.miaisearch.ext.click(this.mboundView1, loginClickListener)
            com.dalvedor.miaisearch.ext.click(this.mboundView10, vipClickListener)
            this.mboundView131.root.setOnClickListener(privacyListClickListener)
            this.mboundView132.root.setOnClickListener(privacyListClickListener)
            this.mboundView133.root.setOnClickListener(feedbackClickListener)
            this.mboundView134.root.setOnClickListener(contactClickListener)
            this.mboundView135.root.setOnClickListener(accountSettingClickListener)
            this.mboundView141.root.setOnClickListener(updateClickListener)
        }
        // The VIP button (10) and view 12 show for non-members, including logged-out users. Views
        // 11 and 6 show only for members.
        if (userBindFlags != 0L) {
            BindingAdapters.setVisible(this.mboundView10, notVip)
            BindingAdapters.setVisible(this.mboundView11, UserMStatusValue)
            BindingAdapters.setVisible(this.mboundView12, notVip)
            // Passes avatarUrl, which is null when logged out, with ic_mine_avatar as the drawable
            // argument to the shared loadImage adapter.
            BindingAdapters.loadImage(
                this.mboundView2,
                avatarUrl,
                AppCompatResources.getDrawable(this.mboundView2.context, R.drawable.ic_mine_avatar),
                null
            )
            TextViewBindingAdapter.setText(this.mboundView3, nickName)
            BindingAdapters.setVisible(this.mboundView5, showOpenVip)
            BindingAdapters.setVisible(this.mboundView6, UserMStatusValue)
            TextViewBindingAdapter.setText(this.mboundView7, loginTitle)
            TextViewBindingAdapter.setText(this.mboundView9, ViewModelOVipDes)
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            // The expiry text goes into mboundView11, whose visibility the user block ties to
            // membership.
            TextViewBindingAdapter.setText(this.mboundView11, expireTimeText)
        }
        // Icons, titles and the two AdStatusGate visibility checks run only on a full invalidate, never on
        // LiveData changes.
        if ((dirtyFlags and 0x20L) != 0L) {
            this.mboundView131.setImgRs(R.drawable.ic_mine_agreement)
            this.mboundView131.setTitle("用户协议")
            this.mboundView132.setImgRs(R.drawable.ic_mine_privacy)
            this.mboundView132.setTitle("隐私政策")
            this.mboundView133.setImgRs(R.drawable.ic_mine_feedback)
            this.mboundView133.setTitle("意见反馈")
            this.mboundView134.setImgRs(R.drawable.ic_mine_contact)
            this.mboundView134.setTitle("联系我们")
            this.mboundView135.setImgRs(R.drawable.ic_mine_account)
            this.mboundView135.setTitle("账号管理")
            this.mboundView141.setImgRs(R.drawable.ic_mine_update)
            this.mboundView141.setTitle("版本更新")
            BindingAdapters.setVisible(this.mboundView4, com.bytedance.sdk.commonsdk.biz.proguard.appstore.AdStatusGate.isAppOnlineAndNotShielded())
            BindingAdapters.setVisible(this.mboundView8, com.bytedance.sdk.commonsdk.biz.proguard.appstore.AdStatusGate.isAppOnlineAndNotShielded())
        }
        if (updateBindFlags != 0L) {
            // Text and colour are applied together under mask 0x31, so they always come from the
            // same needUpdate value.
            TextViewBindingAdapter.setText(this.mboundView15, updateText)
            this.mboundView15.setTextColor(colorFromResource)
        }
        // Children run last, so the titles and icons set above for them take effect in this same
        // pass.
        ViewDataBinding.executeBindingsOn(this.mboundView131)
        ViewDataBinding.executeBindingsOn(this.mboundView132)
        ViewDataBinding.executeBindingsOn(this.mboundView133)
        ViewDataBinding.executeBindingsOn(this.mboundView134)
        ViewDataBinding.executeBindingsOn(this.mboundView141)
        ViewDataBinding.executeBindingsOn(this.mboundView135)
    }

    companion object {
        /**
         * 22 slots, the same count passed to mapBindings in the public constructor.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = ViewDataBinding.IncludedLayouts(22)
        /**
         * Null means no view is captured by id alone; every bound view comes from the tagged or
         * included slots.
         */
        private val sViewsWithIds: SparseIntArray? = null

        init {
            // Five mine_item rows included under view 13 fill slots 16 to 19 and 21. The single
            // row under view 14 fills slot 20.
            sIncludes!!.setIncludes(
                13, arrayOf("mine_item", "mine_item", "mine_item", "mine_item", "mine_item"),
                intArrayOf(16, 17, 18, 19, 21),
                intArrayOf(R.layout.mine_item, R.layout.mine_item, R.layout.mine_item, R.layout.mine_item, R.layout.mine_item)
            )
            sIncludes.setIncludes(
                14, arrayOf("mine_item"), intArrayOf(20),
                intArrayOf(R.layout.mine_item)
            )
        }
    }

    /**
     * Opens the update flow or shows an up-to-date toast. It reads the view model's update flag at
     * click time, not the value bound at the last rebind.
     */
    class OnClickListenerImpl6 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            // The page is always set before this listener is attached, because executeBindings
            // calls setValue only with a non-null page.
            val value = this.value!!
            // Only a true update flag launches the coroutine. False or null passes the up-to-date
            // text to ToastUtils.showToast.
            if (value.viewModel.oIsNeedUpdate.value == true) {
                value.launch(block = com.bytedance.sdk.commonsdk.biz.proguard.j4.updateCheckBlock(value, null))
            } else {
                ToastUtils.showToast(value, "当前已是最新版本")
            }
        }

        /**
         * Returns null for a null page, so the view gets no listener instead of one that would
         * fail on click.
         */
        fun setValue(value: MineFragment?): OnClickListenerImpl6? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Opens FeedbackFragment through a new Navigator built from the page on each click.
     */
    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            Navigator.startFragment(Navigator(value), FeedbackFragment::class.java)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Opens AccountSettingFragment only when a cached user exists for the page's context.
     */
    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value: Fragment = this.value!!
            val context: Context = value.requireContext()
            // When AhzyAccountManager.getCachedUser returns null for the context, only the message is passed to ToastUtils.showToast and nothing
            // opens.
            if (AhzyAccountManager.getCachedUser(context) == null) {
                ToastUtils.showToast(value, "未登录")
            } else {
                Navigator.startFragment(Navigator(value), AccountSettingFragment::class.java)
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Validates the configured contact email first, then either opens HttpLogActivity for the test
     * channel or copies the email to the clipboard.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            val configuredEmail: CharSequence? = value.viewModel.oContactEmail.value
            // Validation runs only for a non-empty configured email. An invalid one throws
            // IllegalArgumentException from onClick before the channel check, so neither branch
            // below runs.
            if (configuredEmail != null && configuredEmail.length != 0) {
                val email = value.viewModel.oContactEmail.value
                var isValidEmail = false
                if (email != null && email.length != 0) {
                    try {
                        isValidEmail = Pattern.compile("^[A-Za-z0-9]+([._\\-]*[a-z0-9])*@([a-z0-9]+[-a-z0-9]*[a-z0-9]+.){1,63}[a-z0-9]+\$")
                            .matcher(email).matches()
                    } catch (e: Exception) {
                    }
                }
                if (!isValidEmail) {
                    throw IllegalArgumentException("邮箱地址配置有误")
                }
            }
            val application = value.requireActivity().application
            // The activity's application must be a ParamsProvider; the cast throws otherwise.
            application as ParamsProvider
            // When AhzyAccountManager.getChannelName returns "test", the click opens HttpLogActivity instead of copying the
            // email.
            if (AhzyAccountManager.getChannelName(application) == "test") {
                Navigator(value).startActivity(HttpLogActivity::class.java, null)
            } else {
                // The email is read again at copy time and placed on the clipboard as plain text
                // under the label "code".
                val email = value.viewModel.oContactEmail.value
                if (email != null) {
                    val context: Context = value.requireContext()
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("code", email))
                }
                ToastUtils.showToast(value, "已复制邮箱地址")
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Starts WeChatLoginActivity from the page only when no one is logged in for its context.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value: Fragment = this.value!!
            val context: Context = value.requireContext()
            // When AhzyAccountManager.isLoggedIn returns true for the context, the click does nothing.
            if (!AhzyAccountManager.isLoggedIn(context)) {
                WeChatLoginActivity.start(value)
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Runs the success callback built from the page, either at once or after a login round trip
     * through a headless child fragment.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            val successCallback = com.bytedance.sdk.commonsdk.biz.proguard.j4.b(value)
            val context: Context = value.requireContext()
            // When AhzyAccountManager.N returns false, the success callback runs only through the login result
            // path. Otherwise it runs at once.
            if (!AhzyAccountManager.N(context)) {
                // The login prompt toast is shown before the login flow is set up.
                ToastUtils.showToast(value, "请登录后使用该功能~")
                val loginContext: Context = value.requireContext()
                val childFragmentManager: FragmentManager = value.childFragmentManager
                // headless fragment that receives the login activity result
                val fragment = Fragment()
                // commit is asynchronous, so the registration on the next line happens before the
                // fragment is created, as the Activity Result API requires registration before the
                // CREATED state.
                childFragmentManager.beginTransaction().add(fragment, "loginActivityResultFragment").commit()
                val launcher = fragment.registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult(),
                    com.bytedance.sdk.commonsdk.biz.proguard.login.FragmentResultCallback(fragment, childFragmentManager, successCallback, null)
                )
                // launchWhenCreated holds LoginLauncherCoroutine back until the committed
                // transaction has created the fragment, so the launcher is used only after
                // registration has taken effect.
                fragment.lifecycleScope.launchWhenCreated(LoginLauncherCoroutine(launcher, loginContext, null, null))
            } else {
                successCallback.invoke()
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Opens PrivacyListFragment. executeBindings attaches this listener to both the user-agreement
     * row and the privacy-policy row.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            Navigator.startFragment(Navigator(value), PrivacyListFragment::class.java)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }
}
