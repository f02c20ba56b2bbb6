/*
 * Declares the DBFlow SQLite database and the schema migrations that run when an installed copy is
 * upgraded to the current version. Every migration is tagged with the same version constant, so
 * DBFlow applies all of them in a single upgrade step. Each AlterTableMigration subclass names its
 * table through its type parameter and queues TEXT columns in onPreMigrate, which DBFlow then adds
 * with ALTER TABLE statements.
 */
package com.pellatra.momoorderdisheshd.data;

import com.pellatra.momoorderdisheshd.model.Dish;
import com.pellatra.momoorderdisheshd.model.DishOrdered;
import com.pellatra.momoorderdisheshd.model.Dish_Ordered_Package;
import com.pellatra.momoorderdisheshd.model.Done_Pay_Order;
import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

//创建DataBase
@Database(name = AppDatabase.NAME, version = AppDatabase.VERSION)
public class AppDatabase {

    /**
     * Name DBFlow uses for this database; changing it selects a different database file, so rows
     * stored under the old name would no longer be read.
     */
    public static final String NAME = "AppDatabase";

    /**
     * Schema version; every migration below is tagged with this constant, so raising it makes all
     * of them run on the next upgrade from any lower version.
     */
    public static final int VERSION = 58;


    /**
     * Adds the IndexNum column to the Dish table; the constructor's class argument tells
     * AlterTableMigration which table to alter.
     */
    @Migration(version = AppDatabase.VERSION, database = AppDatabase.class)
    public static class Migration1SelectOrderModel extends AlterTableMigration<Dish> {

        public Migration1SelectOrderModel(Class<Dish> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "IndexNum");
        }
    }

    /**
     * Adds the time column to the Dish_Ordered_Package table.
     */
    @Migration(version = AppDatabase.VERSION, database = AppDatabase.class)
    public static class Migration1DishOrderdPackage extends AlterTableMigration<Dish_Ordered_Package> {

        public Migration1DishOrderdPackage(Class<Dish_Ordered_Package> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "time");
        }
    }

    /**
     * Adds three TEXT columns to the DishOrdered table within one migration, all in the order
     * listed.
     */
    @Migration(version = AppDatabase.VERSION, database = AppDatabase.class)
    public static class Migration1DishOrderd extends AlterTableMigration<DishOrdered> {

        public Migration1DishOrderd(Class<DishOrdered> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "isTemporary");
            addColumn(SQLiteType.TEXT, "dishNamespc");
            addColumn(SQLiteType.TEXT, "dishPackageItemsDetails");
        }
    }

    /**
     * Adds the sendInfo column to the Done_Pay_Order table.
     */
    @Migration(version = AppDatabase.VERSION, database = AppDatabase.class)
    public static class Migration1DonePayOrder extends AlterTableMigration<Done_Pay_Order> {

        public Migration1DonePayOrder(Class<Done_Pay_Order> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "sendInfo");
        }
    }

    /**
     * Later Dish migrations each add one more TEXT column. A column that the table already has is
     * skipped.
     */
    @Migration(version = AppDatabase.VERSION, database = AppDatabase.class)
    public static class Migration2Dish extends AlterTableMigration<Dish> {

        public Migration2Dish(Class<Dish> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "startPoint");
        }
    }

    /**
     * Adds canOrderNum to Dish, which now gains columns from three separate migrations at the same
     * version.
     */
    @Migration(version = AppDatabase.VERSION, database = AppDatabase.class)
    public static class Migration3Dish extends AlterTableMigration<Dish> {

        public Migration3Dish(Class<Dish> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "canOrderNum");
        }
    }
}
