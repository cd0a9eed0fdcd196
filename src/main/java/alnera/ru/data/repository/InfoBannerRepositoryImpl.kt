package alnera.ru.data.repository

import valvovia.banner.InfoBannerRequest

/** The info banners' repository; only its mapping step is called. */
class InfoBannerRepositoryImpl {
    companion object {
        @JvmStatic
        fun applyInfoBannerRequest(request: InfoBannerRequest, value: Any?): Any = request.invoke(value)!!
    }
}
