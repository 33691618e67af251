/*
 * Holds one address-book entry and converts it to and from a HashMap of plain values keyed by
 * string names. Emails and phones go through ContactItem.toMap and ContactItem.fromMap. Postal
 * addresses are flattened inline into string maps. toMap and fromMap use the same keys, including
 * androidAccountType and androidAccountName for the account fields, so a map produced by toMap can
 * be read back by fromMap. Contacts order by given name, ignoring case.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class Contact implements Comparable {
    String accountName;
    String accountType;
    String birthday;
    String company;
    String displayName;
    String familyName;
    String givenName;
    String identifier;
    String jobTitle;
    String middleName;
    String note;
    String prefix;
    String suffix;
    ArrayList<ContactItem> emails = new ArrayList<>();
    ArrayList<ContactItem> phones = new ArrayList<>();
    ArrayList<PostalAddress> postalAddresses = new ArrayList<>();
    /**
     * Starts as an empty array, but fromMap replaces it with whatever the map holds, which may be
     * null.
     */
    byte[] avatar = new byte[0];

    /**
     * Builds a new map on each call. The list fields become new lists of per-item maps, so
     * changing the result does not alter this contact's lists. The avatar array reference,
     * however, is put in directly, so the map and the contact share that array.
     */
    final HashMap<String, Object> toMap() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("identifier", this.identifier);
        hashMap.put("displayName", this.displayName);
        hashMap.put("givenName", this.givenName);
        hashMap.put("middleName", this.middleName);
        hashMap.put("familyName", this.familyName);
        hashMap.put("prefix", this.prefix);
        hashMap.put("suffix", this.suffix);
        hashMap.put("company", this.company);
        hashMap.put("jobTitle", this.jobTitle);
        hashMap.put("avatar", this.avatar);
        hashMap.put("note", this.note);
        hashMap.put("birthday", this.birthday);
        hashMap.put("androidAccountType", this.accountType);
        hashMap.put("androidAccountName", this.accountName);
        // Emails and phones each become a list of ContactItem maps. An empty source list yields an
        // empty list, never null.
        AbstractCollection arrayList = new ArrayList();
        Iterator<ContactItem> it = this.emails.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().toMap());
        }
        hashMap.put("emails", arrayList);
        AbstractCollection arrayList2 = new ArrayList();
        Iterator<ContactItem> it2 = this.phones.iterator();
        while (it2.hasNext()) {
            arrayList2.add(it2.next().toMap());
        }
        hashMap.put("phones", arrayList2);
        AbstractCollection arrayList3 = new ArrayList();
        Iterator<PostalAddress> it3 = this.postalAddresses.iterator();
        while (it3.hasNext()) {
            PostalAddress next = it3.next();
            HashMap<String, String> hashMap2 = new HashMap<>();
            hashMap2.put("label", next.label);
            hashMap2.put("street", next.street);
            hashMap2.put("city", next.city);
            hashMap2.put("postcode", next.postcode);
            hashMap2.put("region", next.region);
            hashMap2.put("country", next.country);
            // The type is stored as its decimal string. fromMap parses it back with
            // Integer.parseInt.
            hashMap2.put("type", String.valueOf(next.type));
            arrayList3.add(hashMap2);
        }
        hashMap.put("postalAddresses", arrayList3);
        return hashMap;
    }

    /**
     * A null given name on either side, or a null contact, counts as the empty string. Both sides
     * are lowercased before comparing, so "Anna" and "anna" give 0, and an empty name sorts before
     * any non-empty one.
     */
    public final int compareGivenName(Contact contact) {
        String str = this.givenName;
        String str2 = "";
        if (str == null) {
            str = str2;
        }
        String lowerCase = str.toLowerCase();
        if (contact != null) {
            String str3 = contact.givenName;
            if (str3 != null) {
                str2 = str3;
            }
        }
        return lowerCase.compareTo(str2.toLowerCase());
    }

    /**
     * Only the identifier is set; the other strings stay null and the lists stay empty.
     */
    Contact(String str) {
        this.identifier = str;
    }

    private Contact() {
    }

    /**
     * Each cast assumes the map holds the value types that toMap writes; a value of any other type
     * throws ClassCastException. A missing key leaves its field null, and a missing list key
     * leaves that list empty.
     */
    static Contact fromMap(HashMap hashMap) {
        Contact contact = new Contact();
        contact.identifier = (String) hashMap.get("identifier");
        contact.givenName = (String) hashMap.get("givenName");
        contact.middleName = (String) hashMap.get("middleName");
        contact.familyName = (String) hashMap.get("familyName");
        contact.prefix = (String) hashMap.get("prefix");
        contact.suffix = (String) hashMap.get("suffix");
        contact.company = (String) hashMap.get("company");
        contact.jobTitle = (String) hashMap.get("jobTitle");
        // A missing avatar key sets the field to null, replacing the empty default array.
        contact.avatar = (byte[]) hashMap.get("avatar");
        contact.note = (String) hashMap.get("note");
        contact.birthday = (String) hashMap.get("birthday");
        contact.accountType = (String) hashMap.get("androidAccountType");
        contact.accountName = (String) hashMap.get("androidAccountName");
        ArrayList arrayList = (ArrayList) hashMap.get("emails");
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                contact.emails.add(ContactItem.fromMap((HashMap) it.next()));
            }
        }
        ArrayList arrayList2 = (ArrayList) hashMap.get("phones");
        if (arrayList2 != null) {
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                contact.phones.add(ContactItem.fromMap((HashMap) it2.next()));
            }
        }
        ArrayList arrayList3 = (ArrayList) hashMap.get("postalAddresses");
        if (arrayList3 != null) {
            Iterator it3 = arrayList3.iterator();
            while (it3.hasNext()) {
                HashMap hashMap2 = (HashMap) it3.next();
                // A postal address without a type gets -1. A type string that is not a number
                // throws NumberFormatException.
                contact.postalAddresses.add(new PostalAddress((String) hashMap2.get("label"), (String) hashMap2.get("street"), (String) hashMap2.get("city"), (String) hashMap2.get("postcode"), (String) hashMap2.get("region"), (String) hashMap2.get("country"), hashMap2.get("type") != null ? Integer.parseInt((String) hashMap2.get("type")) : -1));
            }
        }
        return contact;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // The argument is cast to Contact, so any other type throws ClassCastException. A null
        // argument is compared as an empty given name.
        return compareGivenName((Contact) obj);
    }
}
