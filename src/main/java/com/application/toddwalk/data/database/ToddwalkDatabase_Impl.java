/*
 * Sets up the SQLite store behind two tables, wallet_table and coin_table, and hands out one DAO
 * object for each. createOpenHelper wraps a RoomOpenHelper delegate at schema version 1 that
 * creates, drops, checks and opens the schema. Its onOpen step stores the opened database and
 * starts the invalidation tracker, which watches both tables for changes. clearAllTables empties
 * both tables in one transaction, then checkpoints the write-ahead log and vacuums. walletDao and
 * coinDao each build their object once, under a lock on this database, and pass this database in
 * as its owner.
 */
package com.application.toddwalk.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.application.toddwalk.data.dao.CoinDao;
import com.application.toddwalk.data.dao.CoinDao_Impl;
import com.application.toddwalk.data.dao.WalletDao;
import com.application.toddwalk.data.dao.WalletDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ToddwalkDatabase_Impl extends ToddwalkDatabase {
  // Cached DAO. It is volatile so that the unlocked read in walletDao sees an object fully built
  // inside the synchronized block.
  private volatile WalletDao _walletDao;

  private volatile CoinDao _coinDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is given version 1. The two strings after it are the identity hash and the
    // legacy hash that RoomOpenHelper checks against room_master_table to spot a schema that
    // differs from this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Column types, NOT NULL flags and the autoincrement primary key here must match the
        // TableInfo built in onValidateSchema, or validation fails when the database is next
        // opened.
        db.execSQL("CREATE TABLE IF NOT EXISTS `wallet_table` (`WalletName` TEXT NOT NULL, `WalletType` TEXT NOT NULL, `WalletData` TEXT NOT NULL, `WalletID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // WalletID in coin_table is a plain INTEGER with no foreign key, so deleting a wallet row
        // leaves its coin rows in place at the database level.
        db.execSQL("CREATE TABLE IF NOT EXISTS `coin_table` (`WalletID` INTEGER NOT NULL, `CoinName` TEXT NOT NULL, `CoinImage` TEXT NOT NULL, `CoinType` TEXT NOT NULL, `CoinGeckoID` TEXT NOT NULL, `CoinEnable` INTEGER NOT NULL, `CoinAddress` TEXT NOT NULL, `CoinSymbol` TEXT NOT NULL, `CoinBalance` TEXT NOT NULL, `CoinDecimalValue` TEXT NOT NULL, `CoinMarketPrice` TEXT NOT NULL, `CoinMarketPercentage` TEXT NOT NULL, `CoinPrivateKey` TEXT NOT NULL, `CoinPublicKey` TEXT NOT NULL, `CoinImportType` TEXT NOT NULL, `CoinContractAddress` TEXT NOT NULL, `CoinID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the same identity hash that is passed to RoomOpenHelper below, under the fixed
        // row id 42. INSERT OR REPLACE keeps that single row rather than adding a duplicate if
        // this runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1196fb3a7e3e72781a9b9d6465d6f9f3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Both tables are dropped before any registered callback hears of the destructive
        // migration. mCallbacks is null when none were registered, hence the guard.
        db.execSQL("DROP TABLE IF EXISTS `wallet_table`");
        db.execSQL("DROP TABLE IF EXISTS `coin_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The opened connection is stored before the tracker is initialised and before user
        // callbacks run, so both work against this same database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes any FTS sync triggers before migration steps run. onPostMigrate then does
        // nothing.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected wallet_table shape. Each Column gives the name, type, not-null flag and
        // primary-key position (0 means not in the key, 1 means the first key column), with no
        // default value. It is compared with what TableInfo.read finds in the live file.
        final HashMap<String, TableInfo.Column> _columnsWalletTable = new HashMap<String, TableInfo.Column>(4);
        _columnsWalletTable.put("WalletName", new TableInfo.Column("WalletName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletTable.put("WalletType", new TableInfo.Column("WalletType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletTable.put("WalletData", new TableInfo.Column("WalletData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletTable.put("WalletID", new TableInfo.Column("WalletID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWalletTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWalletTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWalletTable = new TableInfo("wallet_table", _columnsWalletTable, _foreignKeysWalletTable, _indicesWalletTable);
        final TableInfo _existingWalletTable = TableInfo.read(db, "wallet_table");
        // A wallet_table mismatch returns at once, so coin_table is not checked and the message
        // shows only this table's expected and found descriptions.
        if (!_infoWalletTable.equals(_existingWalletTable)) {
          return new RoomOpenHelper.ValidationResult(false, "wallet_table(com.application.toddwalk.data.entity.Wallet).\n"
                  + " Expected:\n" + _infoWalletTable + "\n"
                  + " Found:\n" + _existingWalletTable);
        }
        // Capacity 17 matches the seventeen coin_table columns put below.
        final HashMap<String, TableInfo.Column> _columnsCoinTable = new HashMap<String, TableInfo.Column>(17);
        _columnsCoinTable.put("WalletID", new TableInfo.Column("WalletID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinTable.put("CoinName", new TableInfo.Column("CoinName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinTable.put("CoinImage", new TableInfo.Column("CoinImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinTable.put("CoinType", new TableInfo.Column("CoinType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinTable.put("CoinGeckoID", new TableInfo.Column("CoinGeckoID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinTable.put("CoinEnable", new TableInfo.Column("CoinEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinTable.put("CoinAddress", new TableInfo.Column("CoinAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinTable.put("CoinSymbol", new TableInfo.Column("CoinSymbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinTable.put("CoinBalance", new TableInfo.Column("CoinBalance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinTable.put("CoinDecimalValue", new TableInfo.Column("CoinDecimalValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinTable.put("CoinMarketPrice", new TableInfo.Column("CoinMarketPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinTable.put("CoinMarketPercentage", new TableInfo.Column("CoinMarketPercentage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinTable.put("CoinPrivateKey", new TableInfo.Column("CoinPrivateKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinTable.put("CoinPublicKey", new TableInfo.Column("CoinPublicKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinTable.put("CoinImportType", new TableInfo.Column("CoinImportType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinTable.put("CoinContractAddress", new TableInfo.Column("CoinContractAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // CoinID is the only coin_table column with primary-key position 1.
        _columnsCoinTable.put("CoinID", new TableInfo.Column("CoinID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoinTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoinTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoinTable = new TableInfo("coin_table", _columnsCoinTable, _foreignKeysCoinTable, _indicesCoinTable);
        final TableInfo _existingCoinTable = TableInfo.read(db, "coin_table");
        if (!_infoCoinTable.equals(_existingCoinTable)) {
          return new RoomOpenHelper.ValidationResult(false, "coin_table(com.application.toddwalk.data.entity.Coin).\n"
                  + " Expected:\n" + _infoCoinTable + "\n"
                  + " Found:\n" + _existingCoinTable);
        }
        // Reached only when both tables match, so the open can go ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1196fb3a7e3e72781a9b9d6465d6f9f3", "afbf44ed75936b69efbb661ead86b72a");
    // The file name comes from configuration.name, and the factory in the configuration decides
    // which SQLite helper actually opens it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables and no views, the tracker watches only the two tables named below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "wallet_table","coin_table");
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so if either fails neither table is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `wallet_table`");
      _db.execSQL("DELETE FROM `coin_table`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is always ended, even after a failed delete. The FULL checkpoint then
      // copies the write-ahead log into the main file. VACUUM cannot run inside a transaction, so
      // it is skipped when an outer transaction is still open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation asks for, so the
    // base class can check that they were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WalletDao.class, WalletDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CoinDao.class, CoinDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set, so no auto-migration specs are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list, so there are no automatic migrations to apply.
    return Arrays.asList();
  }

  @Override
  public WalletDao walletDao() {
    // Fast path without a lock. On a miss it takes the lock and checks again, so two first callers
    // at the same time still share one WalletDao_Impl.
    if (_walletDao != null) {
      return _walletDao;
    } else {
      synchronized(this) {
        if(_walletDao == null) {
          _walletDao = new WalletDao_Impl(this);
        }
        return _walletDao;
      }
    }
  }

  @Override
  public CoinDao coinDao() {
    // Same check-lock-check pattern as walletDao, guarded by the same lock on this database.
    if (_coinDao != null) {
      return _coinDao;
    } else {
      synchronized(this) {
        if(_coinDao == null) {
          _coinDao = new CoinDao_Impl(this);
        }
        return _coinDao;
      }
    }
  }
}
