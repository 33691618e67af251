/*
 * Carries a widget snapshot across a Parcel. writeToParcel and createFromParcel have to keep the
 * same field order: badge, id, name, then a count followed by that many values for items, tags and
 * notes, then labels. Each list comes back as an ArrayList of whatever readValue returns and is
 * cast without a check. This means every element written must be of a type Parcel.writeValue
 * supports, and it must read back as the declared element class. CREATOR is a @JvmField, so
 * Android finds it as the static CREATOR field that Parcelable requires.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class WidgetSnapshot(
    val badge: Badge?,
    val id: String?,
    var name: String?,
    val items: List<Item>,
    val tags: List<Tag>,
    val notes: List<Note>,
    var labels: List<String>
) : Parcelable {
    /**
     * Returns 0, meaning no file descriptors are marshalled.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(badge)
        parcel.writeString(id)
        parcel.writeString(name)
        // Each count is written before its elements so that the reader knows how many readValue
        // calls to make.
        parcel.writeInt(items.size)
        for (item in items) parcel.writeValue(item)
        parcel.writeInt(tags.size)
        for (tag in tags) parcel.writeValue(tag)
        parcel.writeInt(notes.size)
        for (note in notes) parcel.writeValue(note)
        // labels is non-null, so the list written here always reads back non-null in
        // createStringArrayList, and the !! below does not throw for data written by this class.
        parcel.writeStringList(labels)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WidgetSnapshot?> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): WidgetSnapshot {
                return WidgetSnapshot(
                    parcel.readValue(WidgetSnapshot::class.java.classLoader) as Badge?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { count ->
                        ArrayList<Any?>(count)
                            .apply {
                                repeat(count) {
                                    add(
                                        parcel.readValue(
                                            WidgetSnapshot::class.java
                                                .classLoader
                                        )
                                    )
                                }
                            }
                    } as List<Item>,
                    parcel.readInt().let { count ->
                        ArrayList<Any?>(count)
                            .apply {
                                repeat(count) {
                                    add(
                                        parcel.readValue(
                                            WidgetSnapshot::class.java
                                                .classLoader
                                        )
                                    )
                                }
                            }
                    } as List<Tag>,
                    parcel.readInt().let { count ->
                        ArrayList<Any?>(count)
                            .apply {
                                repeat(count) {
                                    add(
                                        parcel.readValue(
                                            WidgetSnapshot::class.java
                                                .classLoader
                                        )
                                    )
                                }
                            }
                    } as List<Note>,
                    parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<WidgetSnapshot?> {
                return arrayOfNulls(size)
            }
        }
    }
}
