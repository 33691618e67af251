/*
 * Lists every state a flow can move to next, including several waiting states.
 */
package com.iab.digitalidentity.sdk.core.model

enum class PelteViaNextFlowState {
    BLOCKED, DOCUMENT_CAPTURE, STATUS, CHALLENGE, USER_DETAIL, CONSENT, FORM,
    WAIT_EDD, WAIT_EDD_USER_ANSWER, WAIT_CIF, WAIT_CIF_USER_CONFIRM,
}
