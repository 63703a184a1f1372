package report

import com.jz.jzdj.data.repository.BootRepository

/**
 * Reports a push token (a vendor's token or Getui's client id) to the push server, with the
 * notification permission as the push switch and the platform's type as the brand.
 */
class PushReporter {
    suspend fun report(notificationEnabled: Boolean, token: String?, type: String) {
        BootRepository.uploadPushToken(if (notificationEnabled) 1 else 0, token, type).await()
    }
}
