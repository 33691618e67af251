/*
 * Four upload steps, declared in order: load inputs, zip files, get an upload URL, upload files.
 */
package unnamed;

public enum BrowserServiceFileProvider {
    LOAD_INPUTS,
    ZIP_FILES,
    GET_UPLOAD_URL,
    UPLOAD_FILES;

    private static BrowserServiceFileProvider[] STEPS = {LOAD_INPUTS, ZIP_FILES, GET_UPLOAD_URL, UPLOAD_FILES};
}
