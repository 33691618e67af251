package unnamed

/**
 * The themes of a launch; each flow sets the one of its own screens.
 */
class LaunchOptions(
    @JvmField val ktpScanTheme: FormSections? = null,
    @JvmField val selfieLivenessTheme: DigitalIdentitySelfieLivenessTheme? = null,
    @JvmField val selfieVerificationTheme: DigitalIdentitySelfieVerificationTheme? = null,
    @JvmField val kycVerificationTheme: isImageAnalysis? = null,
    @JvmField val kycTheme: PreviewSurfaceConfig? = null,
    @JvmField val challengeTheme: CaptureRequestSet? = null
)
