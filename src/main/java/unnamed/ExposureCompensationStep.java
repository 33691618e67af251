/*
 * A start and stop contract, plus a query for whether the step is running.
 */
package unnamed;

public interface ExposureCompensationStep {
    void start();

    boolean isRunning();

    void stop();
}
