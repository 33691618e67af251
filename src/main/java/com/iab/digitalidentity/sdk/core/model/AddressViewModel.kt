package com.iab.digitalidentity.sdk.core.model

/** The address kept with the upload progress; no built code reads its fields. */
class AddressViewModel
