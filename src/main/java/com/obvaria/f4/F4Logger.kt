package com.obvaria.f4

interface F4Logger {
    fun print(actions: () -> String)

    /**
     * Wraps the text into a throwable and reports it with wrapped set to true.
     */
    fun reportDaisy(text: String) {
        reportOopsieDaisy(Throwable(text), true)
    }

    fun reportOopsieDaisy(throwable: Throwable, wrapped: Boolean = false)

    fun reportOopsieDaisy(info: String)
}
