/*
 * Lists ten stages in declaration order, from INIT through captures and document upload outcomes
 * to SLIK_FORM_CONFIRM. Ordinals follow this order.
 */
package unnamed

enum class BiometricViewModelDefaultExecutor {
	INIT,
	CAMERA_OPENED,
	KTP_CAPTURED,
	SELFIE_CAPTURED,
	DOCUMENTS_CONFIRMED,
	DOCUMENTS_UPLOADING,
	DOCUMENTS_UPLOADING_FAILED,
	DOCUMENTS_UPLOADING_COMPLETED,
	SLIK_FORM,
	SLIK_FORM_CONFIRM
}
