/*
 * Holds the state of a dismissible warning banner: active and dismissed flags, three messages, a
 * type code and an observable list of banner notifications. Subclasses may override createBanners
 * to build that list, which callers then post through the mutable LiveData while observers watch
 * getWarningBanners. reset returns the flags and the list to their empty state.
 */
package common.views.limits.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import gr.valdelor.sportsbook.models.NotificationViewDto

open class BaseBannerViewModel {

    private var isActive = false
    private var isDismissed = false
    /**
     * Reading mainMessage or actionMessage before its setter has run throws
     * UninitializedPropertyAccessException, whereas subMessage starts empty.
     */
    private lateinit var mainMessage: String
    private lateinit var actionMessage: String
    private var subMessage: String = ""
    /**
     * Stays -1 until setBannerType is called.
     */
    private var bannerType: Int = -1
    private val _warningBanners: MutableLiveData<List<NotificationViewDto>> by lazy { MutableLiveData<List<NotificationViewDto>>() }

    fun clearBanners() {
        // Uses setValue, so this must run on the main thread.
        getMutableWarningBanners().value = emptyList()
    }

    fun getActionMessage(): String {
        return actionMessage
    }

    fun getMainMessage(): String {
        return mainMessage
    }

    fun getSubMessage(): String {
        return subMessage
    }

    /**
     * Builds a one-element list holding a single dto with the given texts, both ints and a fixed
     * true flag. It does not post the list anywhere.
     */
    open fun createBanners(type: Int, mainText: String, actionText: String, bannerType: Int):
            List<NotificationViewDto?> {
        val notificationViewDto = NotificationViewDto(mainText, actionText, type, true, bannerType)
        val notificationViewDtoList = ArrayList<NotificationViewDto?>()
        notificationViewDtoList.add(notificationViewDto)
        return notificationViewDtoList
    }

    fun getBannerType(): Int {
        return bannerType
    }

    fun getWarningBanners(): LiveData<List<NotificationViewDto>> {
        return getMutableWarningBanners()
    }

    fun getMutableWarningBanners(): MutableLiveData<List<NotificationViewDto>> {
        return _warningBanners
    }

    fun isDismissed(): Boolean {
        return isDismissed
    }

    fun isActive(): Boolean {
        return isActive
    }

    fun setActionMessage(actionMessage: String) {
        this.actionMessage = actionMessage
    }

    fun setDismissed(dismissed: Boolean) {
        isDismissed = dismissed
    }

    fun setActive(active: Boolean) {
        isActive = active
    }

    fun setMainMessage(mainMessage: String) {
        this.mainMessage = mainMessage
    }

    fun setSubMessage(subMessage: String) {
        this.subMessage = subMessage
    }

    fun setBannerType(bannerType: Int) {
        this.bannerType = bannerType
    }

    /**
     * Messages and bannerType are kept, so a reused banner still carries its old text until the
     * setters run again.
     */
    fun reset() {
        isActive = false
        isDismissed = false
        clearBanners()
    }
}
