/*
 * The five possible outcomes of a challenge, from success to an unknown state.
 */
package unnamed;

public enum ChallengeStatus {
    SUCCESS,
    FAILURE,
    CHALLENGE_IN_PROGRESS,
    USER_CANCELLED,
    UNKNOWN
}
