/*
 * Stores, reads and deletes rows of the incoming_messages table through Room, each row holding a
 * message blob, a message id, a timestamp and a topic. The constructor prepares one insert adapter
 * and two reusable delete statements tied to the given database, while queries whose placeholder
 * count depends on the input are built per call. Every write runs inside a beginTransaction,
 * setTransactionSuccessful, endTransaction block, so it commits only if the statement returns
 * without throwing. Every write first calls Room's guard against blocking work inside a suspending
 * transaction, and getByTopics makes the same call before running its query.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Room implementation of the data access object for the incoming_messages table.
 */
public final class IncomingMessagesDao implements IncomingMessageStore {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<IncomingMessage> insertionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;
    private final SharedSQLiteStatement deleteOlderStatement;

    public IncomingMessagesDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<IncomingMessage>(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, IncomingMessage incomingMessage) {
                if (incomingMessage.message == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindBlob(1, incomingMessage.message);
                }
                statement.bindLong(2, incomingMessage.messageId);
                statement.bindLong(3, incomingMessage.timestamp);
                if (incomingMessage.topic == null) {
                    statement.bindNull(4);
                    return;
                }
                statement.bindString(4, incomingMessage.topic);
            }

            @Override
            public final String createQuery() {
                // nullif turns a msg_id of 0 into NULL, and OR ABORT makes a constraint conflict
                // fail this insert with an exception instead of replacing the row.
                return "INSERT OR ABORT INTO `incoming_messages` (`message`,`msg_id`,`ts`,`topic`) VALUES (?,nullif(?, 0),?,?)";
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "DELETE from incoming_messages";
            }
        };
        deleteOlderStatement = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "DELETE from incoming_messages where ts < ?";
            }
        };
    }

    @Override
    public final void insert(IncomingMessage incomingMessage) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls
            // back.
            insertionAdapter.insert(incomingMessage);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired outside the try and released after endTransaction, so
        // it is returned for reuse even when execution fails.
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(statement);
        }
    }

    @Override
    public final int deleteOlderThan(long lastUpdate) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteOlderStatement.acquire();
        // Rows with ts strictly below lastUpdate are removed, and a row with ts equal to it stays.
        // The count of deleted rows is returned.
        statement.bindLong(1, lastUpdate);
        database.beginTransaction();
        int deletedRows;
        try {
            deletedRows = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteOlderStatement.release(statement);
        }
        return deletedRows;
    }

    @Override
    public final List<IncomingMessage> getByTopics(Set<String> topics) {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT ");
        builder.append("*");
        builder.append(" from incoming_messages where topic in (");
        // There is one placeholder per topic: for three topics the SQL ends in (?,?,?) and the
        // query holds three bind slots.
        int size = topics.size();
        StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        // SQLite bind indexes start at 1, so the set's iteration order decides which topic fills
        // which placeholder. A null topic binds NULL, which IN never matches.
        int index = 1;
        for (String topic : topics) {
            if (topic == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, topic);
            }
            index++;
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<IncomingMessage> list;
        try {
            int messageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            int messageIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "msg_id");
            int timestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ts");
            int topicColumn = CursorUtil.getColumnIndexOrThrow(cursor, "topic");
            // Column indexes are looked up once by name before the loop, so the read does not
            // depend on column order in the table.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                byte[] message = cursor.getBlob(messageColumn);
                long messageId = cursor.getLong(messageIdColumn);
                long timestamp = cursor.getLong(timestampColumn);
                String topic = cursor.getString(topicColumn);
                list.add(new IncomingMessage(message, messageId, timestamp, topic));
            }
        } finally {
            // Closing the cursor and releasing the pooled query in finally keeps both from leaking
            // if a read throws.
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public final int deleteByIds(List<Long> messageIdentifiers) {
        database.assertNotSuspendingTransaction();
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("DELETE from incoming_messages where msg_id in (");
        // The statement is compiled per call because its number of placeholders follows the list
        // size; for example, ids [5, 9] give msg_id in (?,?).
        StringUtil.appendPlaceholders(builder, messageIdentifiers.size());
        String sql = builder.append(")").toString();
        SupportSQLiteStatement statement = database.compileStatement(sql);
        Iterator<Long> iterator = messageIdentifiers.iterator();
        int index = 1;
        while (iterator.hasNext()) {
            Long messageId = iterator.next();
            if (messageId == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, messageId.longValue());
            }
            index++;
        }
        database.beginTransaction();
        int deletedRows;
        try {
            deletedRows = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return deletedRows;
    }
}
