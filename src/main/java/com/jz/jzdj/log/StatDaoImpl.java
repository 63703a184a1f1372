/*
 * Stores Stat records in the stat_info SQLite table through Room. It offers suspending single and
 * batch insert, a limited query, batch delete and batch update, plus a Flow that reports the row
 * count. The constructor builds three statement adapters over one RoomDatabase. Every suspending
 * method then runs its work inside a begin, mark-successful, end transaction via
 * CoroutinesRoom.execute. Insert and update bind a Stat's nine columns in the same order, turning
 * the defArgs map into JSON with the shared converter and the login flag into 1 or 0. The query
 * reverses both conversions when it builds Stat objects from a cursor.
 */
package com.jz.jzdj.log;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StatDaoImpl implements StatDao {
    public final RoomDatabase database;

    // Used by both insertStat and insertStats, so the single and batch paths share one SQL
    // statement and binding order.
    public final EntityInsertionAdapter<Stat> insertionAdapter;

    // Owned by this DAO and shared by both bind methods and the query, turning the defArgs map
    // into JSON text and back.
    public final MapTypeConverter converter = new MapTypeConverter();

    public final EntityDeletionOrUpdateAdapter<Stat> deletionAdapter;

    // Used only by update; unlike the insert binding it has a tenth parameter for the WHERE
    // clause.
    public final EntityDeletionOrUpdateAdapter<Stat> updateAdapter;

    public StatDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<Stat>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) binds NULL in place of an id of 0 and passes any other id through
                // unchanged, so a new Stat with id 0 is stored without an explicit id. With OR
                // REPLACE, a row that clashes with the inserted one is replaced instead of the
                // insert failing; for example, id 7 overwrites an existing row 7.
                return "INSERT OR REPLACE INTO `stat_info` (`id`,`eventId`,`pageId`,`eventType`,`defArgs`,`timestamp`,`userId`,`loginStatus`,`sent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Stat entity) {
                // Parameter positions 1 to 9 follow the column list of the INSERT; each nullable
                // text getter is checked first so a null value is bound as SQL NULL.
                statement.bindLong(1, entity.readId());
                if (entity.readEventId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.readEventId());
                }
                if (entity.readPageId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.readPageId());
                }
                if (entity.readEventType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.readEventType());
                }
                // If the converter yields null for the map, the column gets NULL rather than a
                // string.
                final String _tmp = converter.toJson(entity.readDefArgs());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp);
                }
                statement.bindLong(6, entity.readTimestamp());
                if (entity.readUserId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.readUserId());
                }
                // The login flag is stored as 1 for true and 0 for false; the query reads any
                // nonzero value back as true.
                final int _tmp_1 = entity.isLoginStatus() ? 1 : 0;
                statement.bindLong(8, _tmp_1);
                statement.bindLong(9, entity.readSent());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Stat>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched only by id, so the other fields of a Stat passed to deleteStats
                // have no effect on which row goes.
                return "DELETE FROM `stat_info` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Stat entity) {
                statement.bindLong(1, entity.readId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Stat>(__db) {
            @Override
            public String createQuery() {
                // SET id and WHERE id receive the same value, so an update never moves a row to a
                // different id. OR REPLACE removes a conflicting row instead of letting the update
                // fail.
                return "UPDATE OR REPLACE `stat_info` SET `id` = ?,`eventId` = ?,`pageId` = ?,`eventType` = ?,`defArgs` = ?,`timestamp` = ?,`userId` = ?,`loginStatus` = ?,`sent` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Stat entity) {
                statement.bindLong(1, entity.readId());
                if (entity.readEventId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.readEventId());
                }
                if (entity.readPageId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.readPageId());
                }
                if (entity.readEventType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.readEventType());
                }
                final String _tmp = converter.toJson(entity.readDefArgs());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp);
                }
                statement.bindLong(6, entity.readTimestamp());
                if (entity.readUserId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.readUserId());
                }
                final int _tmp_1 = entity.isLoginStatus() ? 1 : 0;
                statement.bindLong(8, _tmp_1);
                statement.bindLong(9, entity.readSent());
                // Binds the id again for the WHERE clause; a Stat whose id has no row changes
                // nothing.
                statement.bindLong(10, entity.readId());
            }
        };
    }

    // Empty because the converter is constructed directly in this class rather than supplied by
    // the database.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertStat(final Stat stat, final Continuation<? super Long> $completion) {
        // The true argument makes CoroutinesRoom.execute run the callable on Room's transaction
        // executor; the caller suspends until it finishes and receives the result through
        // $completion.
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // Success is marked only after the insert returns, so an exception reaches
                // endTransaction unmarked and the write is rolled back.
                database.beginTransaction();
                try {
                    long _result = insertionAdapter.insertAndReturnId(stat);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object queryRecentStats(final int limit, final Continuation<? super List<Stat>> $completion) {
        final String _sql = "SELECT * FROM stat_info LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // limit caps the row count: 0 gives an empty list, and in SQLite a negative value means no
        // cap, so every row comes back.
        _statement.bindLong(_argIndex, limit);
        // Ties the query to the coroutine, so cancelling the caller can abort the cursor read.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<Stat>>() {
            @Override
            public List<Stat> call() throws Exception {
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, false, _cancellationSignal);
                    try {
                        // Column positions are looked up by name once before the loop; a missing
                        // column throws here rather than on the first row.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
                        final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
                        final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
                        final int _cursorIndexOfDefArgs = CursorUtil.getColumnIndexOrThrow(_cursor, "defArgs");
                        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                        final int _cursorIndexOfLoginStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loginStatus");
                        final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
                        final List<Stat> _result = new ArrayList<Stat>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final Stat _item;
                            final long _tmpId;
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                            final String _tmpEventId;
                            if (_cursor.isNull(_cursorIndexOfEventId)) {
                                _tmpEventId = null;
                            } else {
                                _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
                            }
                            final String _tmpPageId;
                            if (_cursor.isNull(_cursorIndexOfPageId)) {
                                _tmpPageId = null;
                            } else {
                                _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
                            }
                            final String _tmpEventType;
                            if (_cursor.isNull(_cursorIndexOfEventType)) {
                                _tmpEventType = null;
                            } else {
                                _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
                            }
                            final Map<String, String> _tmpDefArgs;
                            final String _tmp;
                            if (_cursor.isNull(_cursorIndexOfDefArgs)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfDefArgs);
                            }
                            // A NULL defArgs column reaches the converter as null, so a Stat's map
                            // in that case is whatever fromJson returns for null.
                            _tmpDefArgs = converter.fromJson(_tmp);
                            final long _tmpTimestamp;
                            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                            final String _tmpUserId;
                            if (_cursor.isNull(_cursorIndexOfUserId)) {
                                _tmpUserId = null;
                            } else {
                                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                            }
                            final boolean _tmpLoginStatus;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfLoginStatus);
                            _tmpLoginStatus = _tmp_1 != 0;
                            final int _tmpSent;
                            _tmpSent = _cursor.getInt(_cursorIndexOfSent);
                            _item = new Stat(_tmpId,_tmpEventId,_tmpPageId,_tmpEventType,_tmpDefArgs,_tmpTimestamp,_tmpUserId,_tmpLoginStatus,_tmpSent);
                            _result.add(_item);
                        }
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor and pooled statement are released in this inner finally,
                        // before endTransaction in the outer one, whether mapping succeeded or
                        // threw. Because the statement is released after each call, every
                        // queryRecentStats call acquires its own.
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertStats(final List<Stat> stats, final Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                database.beginTransaction();
                try {
                    // All Stats go in within one transaction, so if one insert throws, none are
                    // kept. The returned ids follow the order of the input list, and an empty list
                    // gives an empty result.
                    List<Long> _result = insertionAdapter.insertAndReturnIdsList(stats);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteStats(final List<Stat> stats, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                database.beginTransaction();
                try {
                    int _total = 0;
                    // handleMultiple runs the DELETE once per Stat and sums the affected rows, so
                    // deleting three Stats of which one is already gone returns 2.
                    _total += deletionAdapter.handleMultiple(stats);
                    database.setTransactionSuccessful();
                    return _total;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Flow<Long> size() {
        final String _sql = "SELECT COUNT(*) FROM stat_info";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The flow reruns the count whenever Room reports a change to stat_info and emits the new
        // value; false means the count is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(database, false, new String[] {"stat_info"}, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Long _result;
                    // COUNT(*) yields one row even for an empty table, giving 0; the else branch
                    // also returns 0 if no row comes back.
                    if (_cursor.moveToFirst()) {
                        final long _tmp;
                        _tmp = _cursor.getLong(0);
                        _result = _tmp;
                    } else {
                        _result = 0L;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // One statement serves every emission of the flow, so it is released only when this
            // callable is finalized rather than after each query.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object update(final List<Stat> stats, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // Each Stat updates the row with its own id; the changed-row count that
                    // handleMultiple returns is dropped and the caller gets Unit.
                    updateAdapter.handleMultiple(stats);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }
}
