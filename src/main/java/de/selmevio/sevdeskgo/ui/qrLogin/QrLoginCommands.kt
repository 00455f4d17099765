package de.selmevio.sevdeskgo.ui.qrLogin

/**
 * The commands of [QrLoginViewModel] that
 * will get translated to [QrLoginFragment] actions.
 */
sealed class QrLoginCommands {
    class PopNav : QrLoginCommands()
    class NavigateReceiptScan : QrLoginCommands()
    class NavigateDashboard : QrLoginCommands()
    /**
     * The fragment re-enables analysis after showing this, so another code can be scanned.
     */
    class ShowExpiredQrCodeSnackbar : QrLoginCommands()
}
