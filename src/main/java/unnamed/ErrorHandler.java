/*
 * Extends the exception reporter contract with a method that reports a throwable and a getter for
 * an error report.
 */
package unnamed;

public interface ErrorHandler extends ExceptionReporter {
    void report(Throwable th);

    ErrorReport getReport();
}
