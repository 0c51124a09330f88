package com.ixretro.android.ui.services.ecards

/**
 * The intent extra under which ECardReviewNavigator hands the ECardPreviewValue to
 * ReviewECardActivity, and ECardSubmitSuccessHandler hands it on to ECardSubmittedActivity.
 */
const val ECARD_PREVIEW_VALUE = "ECARD_PREVIEW_VALUE"
