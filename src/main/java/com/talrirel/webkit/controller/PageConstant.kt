/*
 * Holds a static HTML error page as a compile-time constant, for a web page that is not loaded and
 * is reported with an access-denied error.
 */
package com.talrirel.webkit.controller

object PageConstant {
    /**
     * The {{BLOCKED_URL}} placeholder stays literal in the constant. Because this is an untrimmed
     * raw string, the value keeps its leading newline and indentation.
     */
    const val HTML_PAGE_NOT_SUPPORTED = """
    <!DOCTYPE html>
    <html>
    <head>
        <title>Webpage not available</title>
        <meta name="viewport" content="width=device-width, initial-scale=1.0">
        <style>
            body { font-family: sans-serif; padding: 20px; }
            h2 { color: #222; }
            p { color: #555; }
        </style>
    </head>
    <body>
        <h2>Webpage not available</h2>
        <p>The webpage<b>{{BLOCKED_URL}}</b> could not be loaded because:</p>
        <p><b>Error:</b> net::ERR_ACCESS_DENIED</p>
    </body>
    </html>
"""
}
