/*
 * Maps TempDishOrdered objects to and from the SQLite table `TempDishOrdered` through the DBFlow
 * ModelAdapter contract, with guid as the sole primary key. The static Property fields name the 30
 * columns and build typed query conditions, and getProperty resolves a column-name string to one
 * of them. On writes, the bind methods copy model values into ContentValues or into statement
 * parameters whose positions must follow the column order of the SQL strings at the end of the
 * class. On reads, loadFromCursor copies a row back into a model. Booleans are stored as INTEGER 1
 * or 0, and exists, update and delete all find a row by guid alone.
 */
package com.pellatra.momoorderdisheshd.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * The database definition passed to the constructor ties this adapter to its database, and every
 * query string below targets the single table `TempDishOrdered`.
 */
public final class TempDishOrdered_Table extends ModelAdapter<TempDishOrdered> {
    /**
     * Each Property pairs the model class with a column name, so callers can write conditions such
     * as guid.eq(value) without spelling column strings. The generic type matches how the value is
     * bound and read below: String to TEXT, Double to REAL, and Integer or Boolean to INTEGER.
     */
    public static final Property<String> guid = new Property<>(TempDishOrdered.class, "guid");

    public static final Property<String> UID = new Property<>(TempDishOrdered.class, "UID");

    public static final Property<Double> Number = new Property<>(TempDishOrdered.class, "Number");

    public static final Property<String> DeskID = new Property<>(TempDishOrdered.class, "DeskID");

    public static final Property<String> dishTypeUID = new Property<>(TempDishOrdered.class, "dishTypeUID");

    public static final Property<String> dishTypeName = new Property<>(TempDishOrdered.class, "dishTypeName");

    public static final Property<Double> dishPrice = new Property<>(TempDishOrdered.class, "dishPrice");

    public static final Property<String> dishName = new Property<>(TempDishOrdered.class, "dishName");

    public static final Property<String> dishPractice = new Property<>(TempDishOrdered.class, "dishPractice");

    public static final Property<String> dishFlavor = new Property<>(TempDishOrdered.class, "dishFlavor");

    public static final Property<String> dishRequirement = new Property<>(TempDishOrdered.class, "dishRequirement");

    public static final Property<String> dishPracticeUID = new Property<>(TempDishOrdered.class, "dishPracticeUID");

    public static final Property<String> dishRequirementUID = new Property<>(TempDishOrdered.class, "dishRequirementUID");

    public static final Property<String> dishOutMethod = new Property<>(TempDishOrdered.class, "dishOutMethod");

    public static final Property<String> unit = new Property<>(TempDishOrdered.class, "unit");

    /**
     * Unlike the Boolean flags, isPackage holds a plain integer. It is written and read through
     * the model's public field rather than through a getter and setter, and no 1/0 conversion is
     * applied.
     */
    public static final Property<Integer> isPackage = new Property<>(TempDishOrdered.class, "isPackage");

    public static final Property<String> dishOrderedPackageUid = new Property<>(TempDishOrdered.class, "dishOrderedPackageUid");

    public static final Property<String> dishOrderedPackageAllItem = new Property<>(TempDishOrdered.class, "dishOrderedPackageAllItem");

    /**
     * Boolean columns such as this one are stored as INTEGER, so a true value is written as 1 and
     * false as 0 in both insert paths and in update.
     */
    public static final Property<Boolean> isHalf = new Property<>(TempDishOrdered.class, "isHalf");

    public static final Property<Boolean> isVIPPrice = new Property<>(TempDishOrdered.class, "isVIPPrice");

    public static final Property<Boolean> isDiscount = new Property<>(TempDishOrdered.class, "isDiscount");

    public static final Property<Double> discountPrice = new Property<>(TempDishOrdered.class, "discountPrice");

    public static final Property<Double> vipPrice = new Property<>(TempDishOrdered.class, "vipPrice");

    public static final Property<Double> discount = new Property<>(TempDishOrdered.class, "discount");

    public static final Property<Boolean> isWeigh = new Property<>(TempDishOrdered.class, "isWeigh");

    public static final Property<String> time = new Property<>(TempDishOrdered.class, "time");

    public static final Property<Boolean> isTemp = new Property<>(TempDishOrdered.class, "isTemp");

    public static final Property<Boolean> isChangePrice = new Property<>(TempDishOrdered.class, "isChangePrice");

    public static final Property<Boolean> isTemporary = new Property<>(TempDishOrdered.class, "isTemporary");

    public static final Property<String> tempOrderId = new Property<>(TempDishOrdered.class, "tempOrderId");

    /**
     * The array order must match the column list in getCompiledStatementQuery and the parameter
     * positions in bindToInsertStatement, because DBFlow may rely on this order when it lists the
     * table's columns. Adding a column means updating this array, both bind methods, the cursor
     * loader and all four SQL strings together.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{guid, UID, Number, DeskID, dishTypeUID, dishTypeName, dishPrice, dishName, dishPractice, dishFlavor, dishRequirement, dishPracticeUID, dishRequirementUID, dishOutMethod, unit, isPackage, dishOrderedPackageUid, dishOrderedPackageAllItem, isHalf, isVIPPrice, isDiscount, discountPrice, vipPrice, discount, isWeigh, time, isTemp, isChangePrice, isTemporary, tempOrderId};

    public TempDishOrdered_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    public final Class<TempDishOrdered> getModelClass() {
        return TempDishOrdered.class;
    }

    public final TempDishOrdered newInstance() {
        return new TempDishOrdered();
    }

    /**
     * Resolves a column name to its Property, or throws IllegalArgumentException if the name
     * belongs to no column of this table.
     */
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks and leaves a quoted one unchanged. For
        // example, both "guid" and "`guid`" become "`guid`", so every case label is written in
        // quoted form. Matching is exact and case-sensitive, so "uid" does not reach the `UID`
        // case.
        String columnName2 = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName2) {
            case "`guid`": {
                return guid;
            }
            case "`UID`": {
                return UID;
            }
            case "`Number`": {
                return Number;
            }
            case "`DeskID`": {
                return DeskID;
            }
            case "`dishTypeUID`": {
                return dishTypeUID;
            }
            case "`dishTypeName`": {
                return dishTypeName;
            }
            case "`dishPrice`": {
                return dishPrice;
            }
            case "`dishName`": {
                return dishName;
            }
            case "`dishPractice`": {
                return dishPractice;
            }
            case "`dishFlavor`": {
                return dishFlavor;
            }
            case "`dishRequirement`": {
                return dishRequirement;
            }
            case "`dishPracticeUID`": {
                return dishPracticeUID;
            }
            case "`dishRequirementUID`": {
                return dishRequirementUID;
            }
            case "`dishOutMethod`": {
                return dishOutMethod;
            }
            case "`unit`": {
                return unit;
            }
            case "`isPackage`": {
                return isPackage;
            }
            case "`dishOrderedPackageUid`": {
                return dishOrderedPackageUid;
            }
            case "`dishOrderedPackageAllItem`": {
                return dishOrderedPackageAllItem;
            }
            case "`isHalf`": {
                return isHalf;
            }
            case "`isVIPPrice`": {
                return isVIPPrice;
            }
            case "`isDiscount`": {
                return isDiscount;
            }
            case "`discountPrice`": {
                return discountPrice;
            }
            case "`vipPrice`": {
                return vipPrice;
            }
            case "`discount`": {
                return discount;
            }
            case "`isWeigh`": {
                return isWeigh;
            }
            case "`time`": {
                return time;
            }
            case "`isTemp`": {
                return isTemp;
            }
            case "`isChangePrice`": {
                return isChangePrice;
            }
            case "`isTemporary`": {
                return isTemporary;
            }
            case "`tempOrderId`": {
                return tempOrderId;
            }
            // Any name outside the 30 known columns ends here rather than returning null, so a
            // mistyped column fails loudly at the call site.
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    /**
     * Returns the shared static array itself, so callers that modified it would change what every
     * later call sees.
     */
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Fills ContentValues with all 30 columns under their backtick-quoted names, for insert paths
     * that take a key-value map instead of a compiled statement.
     */
    public final void bindToInsertValues(ContentValues contentValues, TempDishOrdered model) {
        contentValues.put("`guid`", model.getGuid());
        contentValues.put("`UID`", model.getUID());
        contentValues.put("`Number`", model.getNumber());
        contentValues.put("`DeskID`", model.getDeskID());
        contentValues.put("`dishTypeUID`", model.getDishTypeUID());
        contentValues.put("`dishTypeName`", model.getDishTypeName());
        contentValues.put("`dishPrice`", model.getDishPrice());
        contentValues.put("`dishName`", model.getDishName());
        contentValues.put("`dishPractice`", model.getDishPractice());
        contentValues.put("`dishFlavor`", model.getDishFlavor());
        contentValues.put("`dishRequirement`", model.getDishRequirement());
        contentValues.put("`dishPracticeUID`", model.getDishPracticeUID());
        contentValues.put("`dishRequirementUID`", model.getDishRequirementUID());
        contentValues.put("`dishOutMethod`", model.getDishOutMethod());
        contentValues.put("`unit`", model.getUnit());
        // isPackage is copied as its stored integer, while the flags below pass through a ternary
        // that turns each boolean into 1 or 0 to fit the INTEGER columns.
        contentValues.put("`isPackage`", model.isPackage);
        contentValues.put("`dishOrderedPackageUid`", model.getDishOrderedPackageUid());
        contentValues.put("`dishOrderedPackageAllItem`", model.getDishOrderedPackageAllItem());
        contentValues.put("`isHalf`", model.isHalf() ? 1 : 0);
        contentValues.put("`isVIPPrice`", model.isVIPPrice() ? 1 : 0);
        contentValues.put("`isDiscount`", model.isDiscount() ? 1 : 0);
        contentValues.put("`discountPrice`", model.getDiscountPrice());
        contentValues.put("`vipPrice`", model.getVipPrice());
        contentValues.put("`discount`", model.getDiscount());
        contentValues.put("`isWeigh`", model.isWeigh() ? 1 : 0);
        contentValues.put("`time`", model.getTime());
        contentValues.put("`isTemp`", model.isTemp() ? 1 : 0);
        contentValues.put("`isChangePrice`", model.isChangePrice() ? 1 : 0);
        contentValues.put("`isTemporary`", model.isTemporary() ? 1 : 0);
        contentValues.put("`tempOrderId`", model.getTempOrderId());
    }

    /**
     * Binds the 30 insert parameters in the column order of getCompiledStatementQuery. The start
     * offset shifts every index, so with start 0 guid goes to parameter 1 and tempOrderId to 30,
     * and with start 30 they go to 31 and 60.
     */
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, TempDishOrdered model, int start) {
        // String fields use bindStringOrNull, so a null getter result becomes SQL NULL instead of
        // failing the bind.
        databaseStatement.bindStringOrNull(1 + start, model.getGuid());
        databaseStatement.bindStringOrNull(2 + start, model.getUID());
        databaseStatement.bindDouble(3 + start, model.getNumber());
        databaseStatement.bindStringOrNull(4 + start, model.getDeskID());
        databaseStatement.bindStringOrNull(5 + start, model.getDishTypeUID());
        databaseStatement.bindStringOrNull(6 + start, model.getDishTypeName());
        databaseStatement.bindDouble(7 + start, model.getDishPrice());
        databaseStatement.bindStringOrNull(8 + start, model.getDishName());
        databaseStatement.bindStringOrNull(9 + start, model.getDishPractice());
        databaseStatement.bindStringOrNull(10 + start, model.getDishFlavor());
        databaseStatement.bindStringOrNull(11 + start, model.getDishRequirement());
        databaseStatement.bindStringOrNull(12 + start, model.getDishPracticeUID());
        databaseStatement.bindStringOrNull(13 + start, model.getDishRequirementUID());
        databaseStatement.bindStringOrNull(14 + start, model.getDishOutMethod());
        databaseStatement.bindStringOrNull(15 + start, model.getUnit());
        // bindLong takes the int field widened to long, so isPackage keeps its exact integer value
        // rather than being reduced to 1 or 0.
        databaseStatement.bindLong(16 + start, model.isPackage);
        databaseStatement.bindStringOrNull(17 + start, model.getDishOrderedPackageUid());
        databaseStatement.bindStringOrNull(18 + start, model.getDishOrderedPackageAllItem());
        databaseStatement.bindLong(19 + start, model.isHalf() ? 1 : 0);
        databaseStatement.bindLong(20 + start, model.isVIPPrice() ? 1 : 0);
        databaseStatement.bindLong(21 + start, model.isDiscount() ? 1 : 0);
        databaseStatement.bindDouble(22 + start, model.getDiscountPrice());
        databaseStatement.bindDouble(23 + start, model.getVipPrice());
        databaseStatement.bindDouble(24 + start, model.getDiscount());
        databaseStatement.bindLong(25 + start, model.isWeigh() ? 1 : 0);
        databaseStatement.bindStringOrNull(26 + start, model.getTime());
        databaseStatement.bindLong(27 + start, model.isTemp() ? 1 : 0);
        databaseStatement.bindLong(28 + start, model.isChangePrice() ? 1 : 0);
        databaseStatement.bindLong(29 + start, model.isTemporary() ? 1 : 0);
        databaseStatement.bindStringOrNull(30 + start, model.getTempOrderId());
    }

    /**
     * Parameters 1 to 30 fill the SET list of getUpdateStatementQuery in column order, and the
     * WHERE clause takes the 31st. No start offset is applied here, so positions are absolute.
     */
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, TempDishOrdered model) {
        databaseStatement.bindStringOrNull(1, model.getGuid());
        databaseStatement.bindStringOrNull(2, model.getUID());
        databaseStatement.bindDouble(3, model.getNumber());
        databaseStatement.bindStringOrNull(4, model.getDeskID());
        databaseStatement.bindStringOrNull(5, model.getDishTypeUID());
        databaseStatement.bindStringOrNull(6, model.getDishTypeName());
        databaseStatement.bindDouble(7, model.getDishPrice());
        databaseStatement.bindStringOrNull(8, model.getDishName());
        databaseStatement.bindStringOrNull(9, model.getDishPractice());
        databaseStatement.bindStringOrNull(10, model.getDishFlavor());
        databaseStatement.bindStringOrNull(11, model.getDishRequirement());
        databaseStatement.bindStringOrNull(12, model.getDishPracticeUID());
        databaseStatement.bindStringOrNull(13, model.getDishRequirementUID());
        databaseStatement.bindStringOrNull(14, model.getDishOutMethod());
        databaseStatement.bindStringOrNull(15, model.getUnit());
        databaseStatement.bindLong(16, model.isPackage);
        databaseStatement.bindStringOrNull(17, model.getDishOrderedPackageUid());
        databaseStatement.bindStringOrNull(18, model.getDishOrderedPackageAllItem());
        databaseStatement.bindLong(19, model.isHalf() ? 1 : 0);
        databaseStatement.bindLong(20, model.isVIPPrice() ? 1 : 0);
        databaseStatement.bindLong(21, model.isDiscount() ? 1 : 0);
        databaseStatement.bindDouble(22, model.getDiscountPrice());
        databaseStatement.bindDouble(23, model.getVipPrice());
        databaseStatement.bindDouble(24, model.getDiscount());
        databaseStatement.bindLong(25, model.isWeigh() ? 1 : 0);
        databaseStatement.bindStringOrNull(26, model.getTime());
        databaseStatement.bindLong(27, model.isTemp() ? 1 : 0);
        databaseStatement.bindLong(28, model.isChangePrice() ? 1 : 0);
        databaseStatement.bindLong(29, model.isTemporary() ? 1 : 0);
        databaseStatement.bindStringOrNull(30, model.getTempOrderId());
        // The WHERE parameter reuses the model's current guid, the same value written into the SET
        // list at position 1. The statement therefore updates the row whose guid equals the
        // model's present guid, so changing a model's guid does not rewrite its old row.
        databaseStatement.bindStringOrNull(31, model.getGuid());
    }

    /**
     * Fills the single placeholder of getDeleteStatementQuery, so a delete removes at most the one
     * row whose guid matches the model's.
     */
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, TempDishOrdered model) {
        databaseStatement.bindStringOrNull(1, model.getGuid());
    }

    /**
     * Copies one cursor row into an existing model, field by field. The OrDefault getters fall
     * back to a default when a column is missing from the cursor or holds NULL, so a partial
     * projection still loads without throwing.
     */
    public final void loadFromCursor(FlowCursor cursor, TempDishOrdered model) {
        // Columns are looked up by unquoted name, matching how SQLite reports result column names
        // from the table definition.
        model.setGuid(cursor.getStringOrDefault("guid"));
        model.setUID(cursor.getStringOrDefault("UID"));
        model.setNumber(cursor.getDoubleOrDefault("Number"));
        model.setDeskID(cursor.getStringOrDefault("DeskID"));
        model.setDishTypeUID(cursor.getStringOrDefault("dishTypeUID"));
        model.setDishTypeName(cursor.getStringOrDefault("dishTypeName"));
        model.setDishPrice(cursor.getDoubleOrDefault("dishPrice"));
        model.setDishName(cursor.getStringOrDefault("dishName"));
        model.setDishPractice(cursor.getStringOrDefault("dishPractice"));
        model.setDishFlavor(cursor.getStringOrDefault("dishFlavor"));
        model.setDishRequirement(cursor.getStringOrDefault("dishRequirement"));
        model.setDishPracticeUID(cursor.getStringOrDefault("dishPracticeUID"));
        model.setDishRequirementUID(cursor.getStringOrDefault("dishRequirementUID"));
        model.setDishOutMethod(cursor.getStringOrDefault("dishOutMethod"));
        model.setUnit(cursor.getStringOrDefault("unit"));
        // Assigned straight to the public field. A missing or NULL column leaves isPackage at the
        // cursor's integer default.
        model.isPackage = cursor.getIntOrDefault("isPackage");
        model.setDishOrderedPackageUid(cursor.getStringOrDefault("dishOrderedPackageUid"));
        model.setDishOrderedPackageAllItem(cursor.getStringOrDefault("dishOrderedPackageAllItem"));
        // Boolean columns are handled by hand. An index of -1 means the cursor has no such column,
        // and that case and a NULL value both fall back to false, so a query that omits isHalf
        // still yields a model with isHalf false.
        final int index_isHalf = cursor.getColumnIndex("isHalf");
        if (index_isHalf != -1 && !cursor.isNull(index_isHalf)) {
            model.setHalf(cursor.getBoolean(index_isHalf));
        } else {
            model.setHalf(false);
        }
        final int index_isVIPPrice = cursor.getColumnIndex("isVIPPrice");
        if (index_isVIPPrice != -1 && !cursor.isNull(index_isVIPPrice)) {
            model.setVIPPrice(cursor.getBoolean(index_isVIPPrice));
        } else {
            model.setVIPPrice(false);
        }
        // setDiscount receives a boolean here and a double a few lines below, so the two calls
        // pick different overloads by argument type. The flag comes from column isDiscount and the
        // amount from column discount.
        final int index_isDiscount = cursor.getColumnIndex("isDiscount");
        if (index_isDiscount != -1 && !cursor.isNull(index_isDiscount)) {
            model.setDiscount(cursor.getBoolean(index_isDiscount));
        } else {
            model.setDiscount(false);
        }
        // Price and discount amounts are REAL columns read as doubles, so a NULL or absent column
        // takes the cursor's numeric default instead of leaving the model's previous value.
        model.setDiscountPrice(cursor.getDoubleOrDefault("discountPrice"));
        model.setVipPrice(cursor.getDoubleOrDefault("vipPrice"));
        model.setDiscount(cursor.getDoubleOrDefault("discount"));
        final int index_isWeigh = cursor.getColumnIndex("isWeigh");
        if (index_isWeigh != -1 && !cursor.isNull(index_isWeigh)) {
            model.setWeigh(cursor.getBoolean(index_isWeigh));
        } else {
            model.setWeigh(false);
        }
        model.setTime(cursor.getStringOrDefault("time"));
        // isTemp and isTemporary are separate INTEGER columns, each loaded with the same
        // missing-or-NULL-means-false rule as the other flags.
        final int index_isTemp = cursor.getColumnIndex("isTemp");
        if (index_isTemp != -1 && !cursor.isNull(index_isTemp)) {
            model.setTemp(cursor.getBoolean(index_isTemp));
        } else {
            model.setTemp(false);
        }
        final int index_isChangePrice = cursor.getColumnIndex("isChangePrice");
        if (index_isChangePrice != -1 && !cursor.isNull(index_isChangePrice)) {
            model.setChangePrice(cursor.getBoolean(index_isChangePrice));
        } else {
            model.setChangePrice(false);
        }
        final int index_isTemporary = cursor.getColumnIndex("isTemporary");
        if (index_isTemporary != -1 && !cursor.isNull(index_isTemporary)) {
            model.setTemporary(cursor.getBoolean(index_isTemporary));
        } else {
            model.setTemporary(false);
        }
        // tempOrderId is the last of the 30 columns, ending the same order used by the array and
        // the SQL strings above.
        model.setTempOrderId(cursor.getStringOrDefault("tempOrderId"));
    }

    /**
     * Answers whether a row with the model's guid is present by running a count query filtered by
     * the primary-key clause. hasData on the given wrapper decides the result.
     */
    public final boolean exists(TempDishOrdered model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf().from(TempDishOrdered.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * Builds the row-identity condition from guid alone, since guid is the table's only
     * primary-key column. A model whose guid is null produces a condition on a null value, which
     * does not match the way an equality on a stored key would.
     */
    public final OperatorGroup getPrimaryConditionClause(TempDishOrdered model) {
        final OperatorGroup clause = OperatorGroup.clause();
        clause.and(guid.eq(model.getGuid()));
        return clause;
    }

    /**
     * Insert template with 30 placeholders, one per column, filled by bindToInsertStatement at
     * positions 1 to 30 plus its start offset.
     */
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `TempDishOrdered`(`guid`,`UID`,`Number`,`DeskID`,`dishTypeUID`,`dishTypeName`,`dishPrice`,`dishName`,`dishPractice`,`dishFlavor`,`dishRequirement`,`dishPracticeUID`,`dishRequirementUID`,`dishOutMethod`,`unit`,`isPackage`,`dishOrderedPackageUid`,`dishOrderedPackageAllItem`,`isHalf`,`isVIPPrice`,`isDiscount`,`discountPrice`,`vipPrice`,`discount`,`isWeigh`,`time`,`isTemp`,`isChangePrice`,`isTemporary`,`tempOrderId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Column types here fix how values round-trip: TEXT for strings, REAL for doubles, INTEGER for
     * isPackage and the boolean flags. IF NOT EXISTS lets the statement run again on an existing
     * database without error. guid is declared as the primary key, which is why every lookup uses
     * it.
     */
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `TempDishOrdered`(`guid` TEXT, `UID` TEXT, `Number` REAL, `DeskID` TEXT, `dishTypeUID` TEXT, `dishTypeName` TEXT, `dishPrice` REAL, `dishName` TEXT, `dishPractice` TEXT, `dishFlavor` TEXT, `dishRequirement` TEXT, `dishPracticeUID` TEXT, `dishRequirementUID` TEXT, `dishOutMethod` TEXT, `unit` TEXT, `isPackage` INTEGER, `dishOrderedPackageUid` TEXT, `dishOrderedPackageAllItem` TEXT, `isHalf` INTEGER, `isVIPPrice` INTEGER, `isDiscount` INTEGER, `discountPrice` REAL, `vipPrice` REAL, `discount` REAL, `isWeigh` INTEGER, `time` TEXT, `isTemp` INTEGER, `isChangePrice` INTEGER, `isTemporary` INTEGER, `tempOrderId` TEXT, PRIMARY KEY(`guid`))";
    }

    /**
     * Single-placeholder delete whose parameter comes from bindToDeleteStatement.
     */
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `TempDishOrdered` WHERE `guid`=?";
    }

    /**
     * Returned with backticks so it can be placed directly into SQL text built elsewhere.
     */
    public final String getTableName() {
        return "`TempDishOrdered`";
    }

    /**
     * The SET list has 30 placeholders and the WHERE clause one more, giving 31 parameters that
     * bindToUpdateStatement fills in this exact order.
     */
    public final String getUpdateStatementQuery() {
        return "UPDATE `TempDishOrdered` SET `guid`=?,`UID`=?,`Number`=?,`DeskID`=?,`dishTypeUID`=?,`dishTypeName`=?,`dishPrice`=?,`dishName`=?,`dishPractice`=?,`dishFlavor`=?,`dishRequirement`=?,`dishPracticeUID`=?,`dishRequirementUID`=?,`dishOutMethod`=?,`unit`=?,`isPackage`=?,`dishOrderedPackageUid`=?,`dishOrderedPackageAllItem`=?,`isHalf`=?,`isVIPPrice`=?,`isDiscount`=?,`discountPrice`=?,`vipPrice`=?,`discount`=?,`isWeigh`=?,`time`=?,`isTemp`=?,`isChangePrice`=?,`isTemporary`=?,`tempOrderId`=? WHERE `guid`=?";
    }
}
