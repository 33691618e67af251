/*
 * Wraps one mutable note string. fromMap reads the "note" key and throws unless that key holds a
 * String.
 */
package unnamed

data class Note(var note: String) {
	override fun toString(): String {
		return "r8lambdaGy5gl_tPXJ_wOlJHu84CRACmLgc(asBinder=$note)"
	}

	companion object {
		fun fromMap(map: Map<String, Any?>): Note {
			return Note(map["note"] as String)
		}
	}
}
