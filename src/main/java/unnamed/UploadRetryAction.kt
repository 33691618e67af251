package unnamed

/**
 * 업로드 실패 화면의 재시도 버튼 클릭 처리
 */
fun createUploadRetryAction(
    playback: a.PlaybackStateCompat,
    notifyListeners: Boolean,
    significant: Boolean
): () -> Unit = {
    CustomTabsClient1.ICustomTabsCallbackStub("Retry clicked on upload failure", "PelteViaChallengeActivity") // KYC 업로드 실패 시 재시도 버튼 클릭 시 트레이스 이벤트 전송
    (playback.onConnected.value as PelteViaChallengeViewModel).trackUploadFailedRetryClicked()
    playback.write.value.timer.start(
        (playback.onConnected.value as PelteViaChallengeViewModel).MediaMetadataCompat.value.verificationTimer
    )
    (playback.onConnected.value as PelteViaChallengeViewModel).startDocumentCapture(
        documentType = playback.asInterface,
        skipIntroPage = !notifyListeners,
        forceRetake = !significant
    )
}
