/*
 * Declares how StoredItem records are inserted, looked up by string keys and deleted.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public interface ItemDao {
   void insert(StoredItem item);

   List<StoredItem> findByKeys(Set<String> keys);

   int deleteById(long id);

   int deleteByIds(List<Long> ids);

   void deleteAll();
}
