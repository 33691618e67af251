/*
 * Each constant keeps one text per language. Four entries, among them CURRENCY and TRANSFER_TITLE,
 * hold the same text in both fields, so the language never changes what they show.
 */
package unnamed

/** The widgets' texts, in Indonesian (locale "id") and English (every other locale). */
enum class Label(val indonesian: String, val english: String) {
    CURRENCY("Rp", "Rp"),
    BALANCE("Saldo GoPay", "GoPay balance"),
    GOPAY_COINS("GoPay Coins", "GoPay Coins"),
    REFRESH_CAPTION("Saldo gagal dimuat", "Balance failed to load"),
    REFRESH_IN_APP("Buka aplikasi", "Open the app"),
    TRANSFER_TITLE("Transfer", "Transfer"),
    TOPUP_TITLE("Isi Saldo", "Top Up"),
    RUBYZONE_TITLE("Ruby Zone", "Ruby Zone"),
    NOT_LOGIN_TITLE("Masuk untuk lihat saldo", "Log in to see your balance"),
    ACCOUNT_RESTRICTED_TITLE("Akun kamu dibatasi", "Your account is restricted")
}
