/*
 * Holds the consent screen's fixed UI text in English ("en") and Indonesian ("id"). Each outer key
 * names a message and maps to an inner map from language code to text.
 * AutoFlashAEModeDisabler.valueOf builds both levels from kotlin Pair entries when the class is
 * initialized. The field is public, static and final, so every reader shares the same map
 * instance.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public abstract class ListPopupWindowPopupScrollListener {

    /**
     * Declared with the raw Map type, so readers must cast the values themselves: looking up
     * "accept_title" and then "id" gives "Lanjut". Angle-bracket tokens such as <host_app_name>
     * and <app_name_settings> are stored literally, and nothing here substitutes them. Both
     * "mini_app_title_placeholder" texts begin with a space and have no subject, so they read as a
     * continuation of text placed in front of them. Adding a language means adding a Pair to every
     * inner map, because no fallback between languages is defined here.
     */
    public static final Map values = AutoFlashAEModeDisabler.valueOf(
            new Pair<>("terms_and_condition", AutoFlashAEModeDisabler.valueOf(
                    new Pair<>("en", "By using this service, you agree to <host_app_name>'s Terms & Conditions and Privacy Policy"),
                    new Pair<>("id", "Dengan menggunakan layanan ini, kamu menyetujui Syarat & Ketentuan dan Kebijakan Privasi <host_app_name>")
            )),
            new Pair<>("accept_title", AutoFlashAEModeDisabler.valueOf(
                    new Pair<>("en", "Proceed"),
                    new Pair<>("id", "Lanjut")
            )),
            new Pair<>("deny_title", AutoFlashAEModeDisabler.valueOf(
                    new Pair<>("en", "Decline"),
                    new Pair<>("id", "Lain kali")
            )),
            new Pair<>("mandatory", AutoFlashAEModeDisabler.valueOf(
                    new Pair<>("en", "Mandatory"),
                    new Pair<>("id", "Wajib")
            )),
            new Pair<>("consent_info_message", AutoFlashAEModeDisabler.valueOf(
                    new Pair<>("en", "You can always edit this on <app_name_settings>"),
                    new Pair<>("id", "Ini bisa kamu ubah kapan aja di <app_name_settings>")
            )),
            new Pair<>("mini_app_title_placeholder", AutoFlashAEModeDisabler.valueOf(
                    new Pair<>("en", " is requesting access for the following information"),
                    new Pair<>("id", " meminta izin untuk mengakses informasi berikut")
            )),
            new Pair<>("error_network_title", AutoFlashAEModeDisabler.valueOf(
                    new Pair<>("en", "You seem to be offline"),
                    new Pair<>("id", "Yah, internetmu kurang stabil")
            )),
            new Pair<>("error_network_desc", AutoFlashAEModeDisabler.valueOf(
                    new Pair<>("en", "Check your internet connection on Settings or try to refresh the page."),
                    new Pair<>("id", "Cek koneksi internet kamu via Pengaturan atau coba refresh, ya.")
            )),
            new Pair<>("error_consent_update_title", AutoFlashAEModeDisabler.valueOf(
                    new Pair<>("en", "Update Failed"),
                    new Pair<>("id", "Pembaruan Gagal")
            )),
            new Pair<>("error_consent_update", AutoFlashAEModeDisabler.valueOf(
                    new Pair<>("en", "Unable to update consent settings. Please try again."),
                    new Pair<>("id", "Tidak dapat memperbarui pengaturan izin. Silakan coba lagi.")
            )),
            new Pair<>("error_generic_title", AutoFlashAEModeDisabler.valueOf(
                    new Pair<>("en", "Something went wrong"),
                    new Pair<>("id", "Ada sedikit masalah")
            )),
            new Pair<>("error_generic_desc", AutoFlashAEModeDisabler.valueOf(
                    new Pair<>("en", "Don't worry, we're fixing this. Please try again later."),
                    new Pair<>("id", "Tenang, lagi kami cariin solusinya. Silakan coba lagi nanti, ya.")
            ))
    );
}
