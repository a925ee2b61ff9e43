/*
 * Implements the wallet data-access interface on a Room database for the wallet_table rows that
 * map to Wallet objects. The constructor builds three statement adapters: insert-or-replace,
 * delete by id and update by id. The insert, deletewallet and update suspend calls each run their
 * adapter inside a transaction through CoroutinesRoom. The two read methods return LiveData that
 * re-runs its query whenever wallet_table is invalidated and maps each cursor row into a Wallet.
 * All methods share the one database handle and the adapters built at construction.
 */
package com.application.toddwalk.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.toddwalk.data.entity.Wallet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class WalletDao_Impl implements WalletDao {
   /**
    * Shared by every method; each adapter below is bound to it, and all transactions and queries
    * run through it.
    */
   private final RoomDatabase __db;
   private final EntityInsertionAdapter<Wallet> __insertionAdapterOfWallet;
   private final EntityDeletionOrUpdateAdapter<Wallet> __deletionAdapterOfWallet;
   private final EntityDeletionOrUpdateAdapter<Wallet> __updateAdapterOfWallet;

   /**
    * The adapters are created once here and reused for every call, so each write method only binds
    * values into an already prepared statement.
    */
   public WalletDao_Impl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfWallet = new EntityInsertionAdapter<Wallet>(__db) {
         // A WalletID of 0 becomes NULL so SQLite assigns a new row id
         @Override
         public String createQuery() {
            // INSERT OR REPLACE means a new row that collides with an existing one on a unique key
            // deletes the old row and writes this one, so inserting a Wallet whose WalletID
            // already exists overwrites it instead of failing.
            return "INSERT OR REPLACE INTO `wallet_table` (`WalletName`,`WalletType`,`WalletData`,`WalletID`) VALUES (?,?,?,nullif(?, 0))";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Wallet value) {
            // Positions 1 to 3 follow the column list in createQuery; each nullable string is
            // bound as NULL rather than passed to bindString.
            if (value.getWalletName() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value.getWalletName());
            }

            if (value.getWalletType() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getWalletType());
            }

            if (value.getWalletData() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.getWalletData());
            }

            // The id fills the nullif slot: WalletID 0 binds 0 and stores NULL, while WalletID 7
            // binds 7 and writes row 7.
            statement.bindLong(4, value.getWalletID());
         }
      };
      this.__deletionAdapterOfWallet = new EntityDeletionOrUpdateAdapter<Wallet>(__db) {
         @Override
         public String createQuery() {
            // Only the id is matched, so the other fields of the passed Wallet are ignored, and an
            // id with no row deletes nothing without error.
            return "DELETE FROM `wallet_table` WHERE `WalletID` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Wallet value) {
            statement.bindLong(1, value.getWalletID());
         }
      };
      this.__updateAdapterOfWallet = new EntityDeletionOrUpdateAdapter<Wallet>(__db) {
         @Override
         public String createQuery() {
            // OR ABORT makes a constraint conflict fail this statement, undo its changes and throw
            // out of update.
            return "UPDATE OR ABORT `wallet_table` SET `WalletName` = ?,`WalletType` = ?,`WalletData` = ?,`WalletID` = ? WHERE `WalletID` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Wallet value) {
            if (value.getWalletName() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value.getWalletName());
            }

            if (value.getWalletType() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getWalletType());
            }

            if (value.getWalletData() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.getWalletData());
            }

            // The same id fills both the SET slot and the WHERE slot, so a row's id never changes
            // here. Updating Wallet(name, type, data, 3) rewrites the three text columns of row 3
            // only. If no row 3 exists, nothing is written.
            statement.bindLong(4, value.getWalletID());
            statement.bindLong(5, value.getWalletID());
         }
      };
   }

   @Override
   public Object insert(final Wallet wallet, final Continuation<? super Unit> continuation) {
      // The Object result is either Kotlin's suspended marker or Unit, following the suspend
      // calling convention. The true flag makes Room run the callable on its transaction executor.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            __db.beginTransaction();

            try {
               __insertionAdapterOfWallet.insert(wallet);
               // Marking success before endTransaction makes the finally block commit. If insert
               // throws, this line is skipped and endTransaction rolls the change back.
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object deletewallet(final Wallet wallet, final Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            __db.beginTransaction();

            try {
               // handle returns the number of rows deleted, which is discarded here, so deleting
               // an absent wallet still completes normally.
               __deletionAdapterOfWallet.handle(wallet);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object update(final Wallet wallet, final Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            __db.beginTransaction();

            try {
               // The affected-row count is discarded, so a zero-row update succeeds silently and
               // commits.
               __updateAdapterOfWallet.handle(wallet);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public LiveData<List<Wallet>> getwallet() {
      // Rows are sorted by WalletName ascending; SQLite sorts NULL names first.
      final String _sql = "SELECT * FROM wallet_table ORDER BY WalletName ASC";
      // The statement takes no arguments and is held for the LiveData's whole life, reused on
      // every re-query.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // The callable runs when the LiveData becomes active and again after each change to
      // wallet_table; false means it is not wrapped in a transaction.
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"wallet_table"}, false, new Callable<List<Wallet>>() {
         @Override
         protected void finalize() {
            // The pooled statement is returned only when the callable is garbage collected,
            // because every re-run of call still needs it.
            _statement.release();
         }

         @Override
         public List<Wallet> call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            try {
               int _cursorIndexOfWalletName = CursorUtil.getColumnIndexOrThrow(_cursor, "WalletName");
               int _cursorIndexOfWalletType = CursorUtil.getColumnIndexOrThrow(_cursor, "WalletType");
               int _cursorIndexOfWalletData = CursorUtil.getColumnIndexOrThrow(_cursor, "WalletData");
               int _cursorIndexOfWalletID = CursorUtil.getColumnIndexOrThrow(_cursor, "WalletID");
               // Column indexes are looked up once per query. getCount presizes the list, so an
               // empty table yields an empty list rather than null.
               List<Wallet> _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpWalletName;
                  if (_cursor.isNull(_cursorIndexOfWalletName)) {
                     _tmpWalletName = null;
                  } else {
                     _tmpWalletName = _cursor.getString(_cursorIndexOfWalletName);
                  }

                  String _tmpWalletType;
                  if (_cursor.isNull(_cursorIndexOfWalletType)) {
                     _tmpWalletType = null;
                  } else {
                     _tmpWalletType = _cursor.getString(_cursorIndexOfWalletType);
                  }

                  String _tmpWalletData;
                  if (_cursor.isNull(_cursorIndexOfWalletData)) {
                     _tmpWalletData = null;
                  } else {
                     _tmpWalletData = _cursor.getString(_cursorIndexOfWalletData);
                  }

                  int _tmpWalletID = _cursor.getInt(_cursorIndexOfWalletID);
                  // Each row becomes a new Wallet built in constructor order: name, type, data,
                  // id.
                  _result.add(new Wallet(_tmpWalletName, _tmpWalletType, _tmpWalletData, _tmpWalletID));
               }

               return _result;
            } finally {
               _cursor.close();
            }
         }
      });
   }

   @Override
   public LiveData<Wallet> getWalletByID(final int id) {
      final String _sql = "SELECT * FROM wallet_table WHERE WalletID = ?";
      // The id is bound once at position 1, so every re-run of the callable queries the same
      // wallet.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, id);
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"wallet_table"}, false, new Callable<Wallet>() {
         @Override
         protected void finalize() {
            _statement.release();
         }

         @Override
         public Wallet call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            try {
               int _cursorIndexOfWalletName = CursorUtil.getColumnIndexOrThrow(_cursor, "WalletName");
               int _cursorIndexOfWalletType = CursorUtil.getColumnIndexOrThrow(_cursor, "WalletType");
               int _cursorIndexOfWalletData = CursorUtil.getColumnIndexOrThrow(_cursor, "WalletData");
               int _cursorIndexOfWalletID = CursorUtil.getColumnIndexOrThrow(_cursor, "WalletID");
               Wallet _result = null;
               // Only the first row is read. With no matching row the result stays null, so the
               // LiveData emits null, for example after that wallet is deleted.
               if (_cursor.moveToFirst()) {
                  String _tmpWalletName;
                  if (_cursor.isNull(_cursorIndexOfWalletName)) {
                     _tmpWalletName = null;
                  } else {
                     _tmpWalletName = _cursor.getString(_cursorIndexOfWalletName);
                  }

                  String _tmpWalletType;
                  if (_cursor.isNull(_cursorIndexOfWalletType)) {
                     _tmpWalletType = null;
                  } else {
                     _tmpWalletType = _cursor.getString(_cursorIndexOfWalletType);
                  }

                  String _tmpWalletData;
                  if (_cursor.isNull(_cursorIndexOfWalletData)) {
                     _tmpWalletData = null;
                  } else {
                     _tmpWalletData = _cursor.getString(_cursorIndexOfWalletData);
                  }

                  int _tmpWalletID = _cursor.getInt(_cursorIndexOfWalletID);
                  _result = new Wallet(_tmpWalletName, _tmpWalletType, _tmpWalletData, _tmpWalletID);
               }

               return _result;
            } finally {
               _cursor.close();
            }
         }
      });
   }

   /**
    * Returns an empty list because no column of this DAO needs a type converter.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
