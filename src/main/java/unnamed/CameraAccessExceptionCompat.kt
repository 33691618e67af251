/*
 * Maps each IssueType to its own field of IssueMessages, covering the device, SDK and activity
 * issues.
 */
@file:JvmName("CameraAccessExceptionCompat")

package unnamed

fun messageFor(messages: IssueMessages, issueType: IssueType): String =
    when (issueType) {
        IssueType.DeviceIssue -> messages.deviceIssue
        IssueType.SdkIssue -> messages.sdkIssue
        IssueType.ActivityIssue -> messages.activityIssue
    }
