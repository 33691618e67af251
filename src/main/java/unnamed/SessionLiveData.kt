/*
 * Process-wide holder for one LiveData of any value. create returns the stored instance or makes
 * and stores a new one. setInstance can replace it or clear it with null.
 */
package unnamed

import androidx.lifecycle.LiveData

class SessionLiveData @Suppress("ktlint:standard:backing-property-naming") private constructor() :
	LiveData<Any?>() {
	companion object {
		private var _instance: SessionLiveData? = null
		@JvmStatic
		fun create(): SessionLiveData? {
			_instance = instance ?: SessionLiveData()
			return instance
		}

		@get:JvmStatic
		val instance: SessionLiveData?
			get() = _instance

		@JvmStatic
		fun setInstance(instance: SessionLiveData?) {
			_instance = instance
		}
	}
}
