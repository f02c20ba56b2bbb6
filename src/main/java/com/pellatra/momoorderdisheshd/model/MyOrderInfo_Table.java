/*
 * Maps MyOrderInfo objects onto the SQLite table `MyOrderInfo` for the DBFlow library, which calls
 * this adapter when it creates the table or saves, updates, deletes, checks or reads rows. Each
 * column is declared once as a static Property, and the same 28-column order recurs in
 * ALL_COLUMN_PROPERTIES, the insert and update SQL, and the positional bind methods, so adding or
 * moving a column means changing all of them together. UID is the only primary key: delete,
 * update, exists and the primary clause all select rows by it. UpdateTime alone passes through a
 * DateConverter, taken from the DatabaseHolder in the constructor, and is stored as an INTEGER.
 */
package com.pellatra.momoorderdisheshd.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

/**
 * Adapter between MyOrderInfo and its table; the constructor needs the DatabaseHolder only to
 * resolve the Date converter, and every bind and load method relies on that converter being set.
 */
public final class MyOrderInfo_Table extends ModelAdapter<MyOrderInfo> {

    /**
     * The database conversion TypeConverter for the {@link Date} class for the field {@link MyOrderInfo#UpdateTime}
     */
    private final DateConverter global_typeConverterDateConverter;

    /**
     * Primary Key.
     */
    public static final Property<String> UID = new Property<String>(MyOrderInfo.class, "UID");

    /**
     * Column references used to build typed queries, such as StoreID.eq(3); each name matches the
     * column name in the creation query exactly, and getProperty resolves names to these same
     * objects.
     */
    public static final Property<Integer> StoreID = new Property<Integer>(MyOrderInfo.class, "StoreID");

    public static final Property<String> OrderCode = new Property<String>(MyOrderInfo.class, "OrderCode");

    public static final Property<String> TMLCID = new Property<String>(MyOrderInfo.class, "TMLCID");

    /**
     * Boolean properties sit over INTEGER columns that hold 1 for true and 0 for false, as written
     * by the bind methods and read back in loadFromCursor.
     */
    public static final Property<Boolean> IsMember = new Property<Boolean>(MyOrderInfo.class, "IsMember");

    public static final Property<Boolean> IsFromWeb = new Property<Boolean>(MyOrderInfo.class, "IsFromWeb");

    public static final Property<Integer> PriceType = new Property<Integer>(MyOrderInfo.class, "PriceType");

    public static final Property<Integer> TotalPeopleNum = new Property<Integer>(MyOrderInfo.class, "TotalPeopleNum");

    public static final Property<String> MemberID = new Property<String>(MyOrderInfo.class, "MemberID");

    public static final Property<String> MemberName = new Property<String>(MyOrderInfo.class, "MemberName");

    public static final Property<Integer> MemberLevel = new Property<Integer>(MyOrderInfo.class, "MemberLevel");

    public static final Property<Integer> OrderStatus = new Property<Integer>(MyOrderInfo.class, "OrderStatus");

    public static final Property<String> PreordainTypeID = new Property<String>(MyOrderInfo.class, "PreordainTypeID");

    public static final Property<String> PreordainID = new Property<String>(MyOrderInfo.class, "PreordainID");

    /**
     * The money columns are Double properties over REAL columns, so amounts keep double precision
     * rather than exact decimal digits.
     */
    public static final Property<Double> OrderYuanShiMoney = new Property<Double>(MyOrderInfo.class, "OrderYuanShiMoney");

    public static final Property<Double> OrderCostMoney = new Property<Double>(MyOrderInfo.class, "OrderCostMoney");

    public static final Property<Double> OrderShiJiMoney = new Property<Double>(MyOrderInfo.class, "OrderShiJiMoney");

    public static final Property<Double> OrderZheKouMoney = new Property<Double>(MyOrderInfo.class, "OrderZheKouMoney");

    public static final Property<Double> OrderYouMianMoney = new Property<Double>(MyOrderInfo.class, "OrderYouMianMoney");

    public static final Property<Double> OrderMoLingMoney = new Property<Double>(MyOrderInfo.class, "OrderMoLingMoney");

    public static final Property<Double> OrderMemberMoney = new Property<Double>(MyOrderInfo.class, "OrderMemberMoney");

    public static final Property<Double> FaPiaoMoney = new Property<Double>(MyOrderInfo.class, "FaPiaoMoney");

    public static final Property<Double> OrderFenTanShiShouMoney = new Property<Double>(MyOrderInfo.class, "OrderFenTanShiShouMoney");

    public static final Property<String> OrderDesc = new Property<String>(MyOrderInfo.class, "OrderDesc");

    public static final Property<Boolean> IsMerge = new Property<Boolean>(MyOrderInfo.class, "IsMerge");

    public static final Property<String> AddName = new Property<String>(MyOrderInfo.class, "AddName");

    public static final Property<String> UpdateUser = new Property<String>(MyOrderInfo.class, "UpdateUser");

    /**
     * UpdateTime has a Long type in the database and a Date type in the model, so queries on it
     * need the converter supplied by the getter below.
     */
    public static final TypeConvertedProperty<Long, Date> UpdateTime = new TypeConvertedProperty<Long, Date>(MyOrderInfo.class, "UpdateTime", true,
    new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            // Looks up the registered adapter for the model class through FlowManager and casts it
            // to this class, so this works only after FlowManager holds a MyOrderInfo_Table; the
            // converter is an instance field, so a static property cannot hold it directly.
            return ((MyOrderInfo_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
        }
    });

    /**
     * Lists all 28 columns in the order of the creation and insert queries; getAllColumnProperties
     * returns this same array to every caller, so writing into it would change it for all of them.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{UID, StoreID,
    OrderCode, TMLCID, IsMember, IsFromWeb, PriceType, TotalPeopleNum, MemberID, MemberName,
    MemberLevel, OrderStatus, PreordainTypeID, PreordainID, OrderYuanShiMoney, OrderCostMoney,
    OrderShiJiMoney, OrderZheKouMoney, OrderYouMianMoney, OrderMoLingMoney, OrderMemberMoney,
    FaPiaoMoney, OrderFenTanShiShouMoney, OrderDesc, IsMerge, AddName, UpdateUser, UpdateTime};

    /**
     * Tells DBFlow which model class this adapter serves.
     */
    @Override
    public final Class<MyOrderInfo> getModelClass() {
        return MyOrderInfo.class;
    }

    /**
     * Supplies blank models that loadFromCursor then fills from a row.
     */
    @Override
    public final MyOrderInfo newInstance() {
        return new MyOrderInfo();
    }

    /**
     * Resolves a column name to its Property, throwing for any name that is not a column of this
     * table.
     */
    @Override
    public final Property getProperty(String name) {
        // Wraps a bare name in backticks so that both "StoreID" and "`StoreID`" become "`StoreID`"
        // and match the case below; matching is case-sensitive, so "storeid" falls through to the
        // default.
        name = QueryBuilder.quoteIfNeeded(name);
        switch (name) {
            case "`UID`": {
                return UID;
            }
            case "`StoreID`": {
                return StoreID;
            }
            case "`OrderCode`": {
                return OrderCode;
            }
            case "`TMLCID`": {
                return TMLCID;
            }
            case "`IsMember`": {
                return IsMember;
            }
            case "`IsFromWeb`": {
                return IsFromWeb;
            }
            case "`PriceType`": {
                return PriceType;
            }
            case "`TotalPeopleNum`": {
                return TotalPeopleNum;
            }
            case "`MemberID`": {
                return MemberID;
            }
            case "`MemberName`": {
                return MemberName;
            }
            case "`MemberLevel`": {
                return MemberLevel;
            }
            case "`OrderStatus`": {
                return OrderStatus;
            }
            case "`PreordainTypeID`": {
                return PreordainTypeID;
            }
            case "`PreordainID`": {
                return PreordainID;
            }
            case "`OrderYuanShiMoney`": {
                return OrderYuanShiMoney;
            }
            case "`OrderCostMoney`": {
                return OrderCostMoney;
            }
            case "`OrderShiJiMoney`": {
                return OrderShiJiMoney;
            }
            case "`OrderZheKouMoney`": {
                return OrderZheKouMoney;
            }
            case "`OrderYouMianMoney`": {
                return OrderYouMianMoney;
            }
            case "`OrderMoLingMoney`": {
                return OrderMoLingMoney;
            }
            case "`OrderMemberMoney`": {
                return OrderMemberMoney;
            }
            case "`FaPiaoMoney`": {
                return FaPiaoMoney;
            }
            case "`OrderFenTanShiShouMoney`": {
                return OrderFenTanShiShouMoney;
            }
            case "`OrderDesc`": {
                return OrderDesc;
            }
            case "`IsMerge`": {
                return IsMerge;
            }
            case "`AddName`": {
                return AddName;
            }
            case "`UpdateUser`": {
                return UpdateUser;
            }
            case "`UpdateTime`": {
                return UpdateTime;
            }
            default: {
                // Reached for any name outside the 28 columns, including a column of another
                // table.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    /**
     * Returns the shared static array, not a copy.
     */
    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Passes the database definition to the base adapter, then caches the Date converter used by
     * every conversion of UpdateTime.
     */
    public MyOrderInfo_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // The cast requires the holder's converter for Date to be a DateConverter; the field is
        // final, so it is fixed for the life of this adapter.
        global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    }

    /**
     * Fills ContentValues with all 28 columns, keyed by their backtick-quoted names, for inserts
     * made through ContentValues.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, MyOrderInfo model) {
        // The conditional yields the field's own value either way, so a null text field is stored
        // as SQL NULL.
        values.put("`UID`", model.UID != null ? model.UID : null);
        values.put("`StoreID`", model.StoreID);
        values.put("`OrderCode`", model.OrderCode != null ? model.OrderCode : null);
        values.put("`TMLCID`", model.TMLCID != null ? model.TMLCID : null);
        // Booleans are written as 1 or 0, matching the INTEGER columns.
        values.put("`IsMember`", model.IsMember ? 1 : 0);
        values.put("`IsFromWeb`", model.IsFromWeb ? 1 : 0);
        values.put("`PriceType`", model.PriceType);
        values.put("`TotalPeopleNum`", model.TotalPeopleNum);
        values.put("`MemberID`", model.MemberID != null ? model.MemberID : null);
        values.put("`MemberName`", model.MemberName != null ? model.MemberName : null);
        values.put("`MemberLevel`", model.MemberLevel);
        values.put("`OrderStatus`", model.OrderStatus);
        values.put("`PreordainTypeID`", model.PreordainTypeID != null ? model.PreordainTypeID : null);
        values.put("`PreordainID`", model.PreordainID != null ? model.PreordainID : null);
        values.put("`OrderYuanShiMoney`", model.OrderYuanShiMoney);
        values.put("`OrderCostMoney`", model.OrderCostMoney);
        values.put("`OrderShiJiMoney`", model.OrderShiJiMoney);
        values.put("`OrderZheKouMoney`", model.OrderZheKouMoney);
        values.put("`OrderYouMianMoney`", model.OrderYouMianMoney);
        values.put("`OrderMoLingMoney`", model.OrderMoLingMoney);
        values.put("`OrderMemberMoney`", model.OrderMemberMoney);
        values.put("`FaPiaoMoney`", model.FaPiaoMoney);
        values.put("`OrderFenTanShiShouMoney`", model.OrderFenTanShiShouMoney);
        values.put("`OrderDesc`", model.OrderDesc != null ? model.OrderDesc : null);
        values.put("`IsMerge`", model.IsMerge ? 1 : 0);
        values.put("`AddName`", model.AddName != null ? model.AddName : null);
        values.put("`UpdateUser`", model.UpdateUser != null ? model.UpdateUser : null);
        // The Date is converted to its database number only when present; a null UpdateTime is
        // stored as NULL without calling the converter.
        values.put("`UpdateTime`", model.UpdateTime != null ? global_typeConverterDateConverter.getDBValue(model.UpdateTime) : null);
    }

    /**
     * Binds the 28 values at positions start+1 through start+28, following the column order of
     * getCompiledStatementQuery; with start 0, UID goes to 1 and UpdateTime to 28.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, MyOrderInfo model, int start) {
        statement.bindStringOrNull(1 + start, model.UID != null ? model.UID : null);
        statement.bindLong(2 + start, model.StoreID);
        statement.bindStringOrNull(3 + start, model.OrderCode != null ? model.OrderCode : null);
        statement.bindStringOrNull(4 + start, model.TMLCID != null ? model.TMLCID : null);
        // IsMember, IsFromWeb and, further down, IsMerge are bound as the longs 1 or 0.
        statement.bindLong(5 + start, model.IsMember ? 1 : 0);
        statement.bindLong(6 + start, model.IsFromWeb ? 1 : 0);
        statement.bindLong(7 + start, model.PriceType);
        statement.bindLong(8 + start, model.TotalPeopleNum);
        statement.bindStringOrNull(9 + start, model.MemberID != null ? model.MemberID : null);
        statement.bindStringOrNull(10 + start, model.MemberName != null ? model.MemberName : null);
        statement.bindLong(11 + start, model.MemberLevel);
        statement.bindLong(12 + start, model.OrderStatus);
        statement.bindStringOrNull(13 + start, model.PreordainTypeID != null ? model.PreordainTypeID : null);
        statement.bindStringOrNull(14 + start, model.PreordainID != null ? model.PreordainID : null);
        // The nine money fields are bound as doubles at positions 15 through 23.
        statement.bindDouble(15 + start, model.OrderYuanShiMoney);
        statement.bindDouble(16 + start, model.OrderCostMoney);
        statement.bindDouble(17 + start, model.OrderShiJiMoney);
        statement.bindDouble(18 + start, model.OrderZheKouMoney);
        statement.bindDouble(19 + start, model.OrderYouMianMoney);
        statement.bindDouble(20 + start, model.OrderMoLingMoney);
        statement.bindDouble(21 + start, model.OrderMemberMoney);
        statement.bindDouble(22 + start, model.FaPiaoMoney);
        statement.bindDouble(23 + start, model.OrderFenTanShiShouMoney);
        statement.bindStringOrNull(24 + start, model.OrderDesc != null ? model.OrderDesc : null);
        statement.bindLong(25 + start, model.IsMerge ? 1 : 0);
        statement.bindStringOrNull(26 + start, model.AddName != null ? model.AddName : null);
        statement.bindStringOrNull(27 + start, model.UpdateUser != null ? model.UpdateUser : null);
        // bindNumberOrNull binds NULL when the conditional yields null for a missing UpdateTime.
        statement.bindNumberOrNull(28 + start, model.UpdateTime != null ? global_typeConverterDateConverter.getDBValue(model.UpdateTime) : null);
    }

    /**
     * Binds the 28 SET values at fixed positions 1 through 28, then UID again at 29 for the WHERE
     * clause of getUpdateStatementQuery.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, MyOrderInfo model) {
        // Because UID is both set and matched with the same value, an update never moves a row to
        // a new key: after changing model.UID, the update targets the row whose UID equals the new
        // value, if one exists.
        statement.bindStringOrNull(1, model.UID != null ? model.UID : null);
        statement.bindLong(2, model.StoreID);
        statement.bindStringOrNull(3, model.OrderCode != null ? model.OrderCode : null);
        statement.bindStringOrNull(4, model.TMLCID != null ? model.TMLCID : null);
        statement.bindLong(5, model.IsMember ? 1 : 0);
        statement.bindLong(6, model.IsFromWeb ? 1 : 0);
        statement.bindLong(7, model.PriceType);
        statement.bindLong(8, model.TotalPeopleNum);
        statement.bindStringOrNull(9, model.MemberID != null ? model.MemberID : null);
        statement.bindStringOrNull(10, model.MemberName != null ? model.MemberName : null);
        statement.bindLong(11, model.MemberLevel);
        statement.bindLong(12, model.OrderStatus);
        statement.bindStringOrNull(13, model.PreordainTypeID != null ? model.PreordainTypeID : null);
        statement.bindStringOrNull(14, model.PreordainID != null ? model.PreordainID : null);
        statement.bindDouble(15, model.OrderYuanShiMoney);
        statement.bindDouble(16, model.OrderCostMoney);
        statement.bindDouble(17, model.OrderShiJiMoney);
        statement.bindDouble(18, model.OrderZheKouMoney);
        statement.bindDouble(19, model.OrderYouMianMoney);
        statement.bindDouble(20, model.OrderMoLingMoney);
        statement.bindDouble(21, model.OrderMemberMoney);
        statement.bindDouble(22, model.FaPiaoMoney);
        statement.bindDouble(23, model.OrderFenTanShiShouMoney);
        statement.bindStringOrNull(24, model.OrderDesc != null ? model.OrderDesc : null);
        statement.bindLong(25, model.IsMerge ? 1 : 0);
        statement.bindStringOrNull(26, model.AddName != null ? model.AddName : null);
        statement.bindStringOrNull(27, model.UpdateUser != null ? model.UpdateUser : null);
        statement.bindNumberOrNull(28, model.UpdateTime != null ? global_typeConverterDateConverter.getDBValue(model.UpdateTime) : null);
        // Fills the 29th placeholder, the `UID`=? in the WHERE clause.
        statement.bindStringOrNull(29, model.UID != null ? model.UID : null);
    }

    /**
     * Binds only UID, the single placeholder in getDeleteStatementQuery.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, MyOrderInfo model) {
        statement.bindStringOrNull(1, model.UID != null ? model.UID : null);
    }

    /**
     * Copies one cursor row into the model, reading each column by name rather than position, so a
     * cursor holding only some columns still loads.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, MyOrderInfo model) {
        // The OrDefault getters fall back to the type's default (null for strings, 0 for numbers)
        // when the column is absent or NULL.
        model.UID = cursor.getStringOrDefault("UID");
        model.StoreID = cursor.getIntOrDefault("StoreID");
        model.OrderCode = cursor.getStringOrDefault("OrderCode");
        model.TMLCID = cursor.getStringOrDefault("TMLCID");
        // Booleans are read by hand: a missing column or NULL value yields false, otherwise
        // getBoolean reads the stored 1 or 0.
        int index_IsMember = cursor.getColumnIndex("IsMember");
        if (index_IsMember != -1 && !cursor.isNull(index_IsMember)) {
            model.IsMember = cursor.getBoolean(index_IsMember);
        } else {
            model.IsMember = false;
        }
        int index_IsFromWeb = cursor.getColumnIndex("IsFromWeb");
        if (index_IsFromWeb != -1 && !cursor.isNull(index_IsFromWeb)) {
            model.IsFromWeb = cursor.getBoolean(index_IsFromWeb);
        } else {
            model.IsFromWeb = false;
        }
        model.PriceType = cursor.getIntOrDefault("PriceType");
        model.TotalPeopleNum = cursor.getIntOrDefault("TotalPeopleNum");
        model.MemberID = cursor.getStringOrDefault("MemberID");
        model.MemberName = cursor.getStringOrDefault("MemberName");
        model.MemberLevel = cursor.getIntOrDefault("MemberLevel");
        model.OrderStatus = cursor.getIntOrDefault("OrderStatus");
        model.PreordainTypeID = cursor.getStringOrDefault("PreordainTypeID");
        model.PreordainID = cursor.getStringOrDefault("PreordainID");
        model.OrderYuanShiMoney = cursor.getDoubleOrDefault("OrderYuanShiMoney");
        model.OrderCostMoney = cursor.getDoubleOrDefault("OrderCostMoney");
        model.OrderShiJiMoney = cursor.getDoubleOrDefault("OrderShiJiMoney");
        model.OrderZheKouMoney = cursor.getDoubleOrDefault("OrderZheKouMoney");
        model.OrderYouMianMoney = cursor.getDoubleOrDefault("OrderYouMianMoney");
        model.OrderMoLingMoney = cursor.getDoubleOrDefault("OrderMoLingMoney");
        model.OrderMemberMoney = cursor.getDoubleOrDefault("OrderMemberMoney");
        model.FaPiaoMoney = cursor.getDoubleOrDefault("FaPiaoMoney");
        model.OrderFenTanShiShouMoney = cursor.getDoubleOrDefault("OrderFenTanShiShouMoney");
        model.OrderDesc = cursor.getStringOrDefault("OrderDesc");
        int index_IsMerge = cursor.getColumnIndex("IsMerge");
        if (index_IsMerge != -1 && !cursor.isNull(index_IsMerge)) {
            model.IsMerge = cursor.getBoolean(index_IsMerge);
        } else {
            model.IsMerge = false;
        }
        model.AddName = cursor.getStringOrDefault("AddName");
        model.UpdateUser = cursor.getStringOrDefault("UpdateUser");
        // UpdateTime is read as a long and turned back into a Date by the same converter used when
        // binding.
        int index_UpdateTime = cursor.getColumnIndex("UpdateTime");
        if (index_UpdateTime != -1 && !cursor.isNull(index_UpdateTime)) {
            model.UpdateTime = global_typeConverterDateConverter.getModelValue(cursor.getLong(index_UpdateTime));
        } else {
            // The missing or NULL case still goes through the converter, passing it null.
            model.UpdateTime = global_typeConverterDateConverter.getModelValue(null);
        }
    }

    /**
     * Reports whether a row with the model's UID is present, by counting rows that match
     * getPrimaryConditionClause.
     */
    @Override
    public final boolean exists(MyOrderInfo model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf()
        .from(MyOrderInfo.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(MyOrderInfo model) {
        // The clause holds just UID.eq(model.UID), since UID is the table's only primary key
        // column.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(UID.eq(model.UID));
        return clause;
    }

    /**
     * Insert SQL with 28 placeholders whose order must match the positions used in
     * bindToInsertStatement.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `MyOrderInfo`(`UID`,`StoreID`,`OrderCode`,`TMLCID`,`IsMember`,`IsFromWeb`,`PriceType`,`TotalPeopleNum`,`MemberID`,`MemberName`,`MemberLevel`,`OrderStatus`,`PreordainTypeID`,`PreordainID`,`OrderYuanShiMoney`,`OrderCostMoney`,`OrderShiJiMoney`,`OrderZheKouMoney`,`OrderYouMianMoney`,`OrderMoLingMoney`,`OrderMemberMoney`,`FaPiaoMoney`,`OrderFenTanShiShouMoney`,`OrderDesc`,`IsMerge`,`AddName`,`UpdateUser`,`UpdateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // Builds the table with UID as the TEXT primary key, booleans and UpdateTime as INTEGER,
        // and money as REAL; IF NOT EXISTS makes this a no-op on an existing table, so editing
        // this string does not change a table that is already there.
        return "CREATE TABLE IF NOT EXISTS `MyOrderInfo`(`UID` TEXT, `StoreID` INTEGER, `OrderCode` TEXT, `TMLCID` TEXT, `IsMember` INTEGER, `IsFromWeb` INTEGER, `PriceType` INTEGER, `TotalPeopleNum` INTEGER, `MemberID` TEXT, `MemberName` TEXT, `MemberLevel` INTEGER, `OrderStatus` INTEGER, `PreordainTypeID` TEXT, `PreordainID` TEXT, `OrderYuanShiMoney` REAL, `OrderCostMoney` REAL, `OrderShiJiMoney` REAL, `OrderZheKouMoney` REAL, `OrderYouMianMoney` REAL, `OrderMoLingMoney` REAL, `OrderMemberMoney` REAL, `FaPiaoMoney` REAL, `OrderFenTanShiShouMoney` REAL, `OrderDesc` TEXT, `IsMerge` INTEGER, `AddName` TEXT, `UpdateUser` TEXT, `UpdateTime` INTEGER, PRIMARY KEY(`UID`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Deletes by UID alone, filled in by bindToDeleteStatement.
        return "DELETE FROM `MyOrderInfo` WHERE `UID`=?";
    }

    @Override
    public final String getTableName() {
        // The name includes backticks, matching how the SQL strings quote it.
        return "`MyOrderInfo`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Update SQL with 29 placeholders: 28 for SET and the last for the UID in the WHERE
        // clause.
        return "UPDATE `MyOrderInfo` SET `UID`=?,`StoreID`=?,`OrderCode`=?,`TMLCID`=?,`IsMember`=?,`IsFromWeb`=?,`PriceType`=?,`TotalPeopleNum`=?,`MemberID`=?,`MemberName`=?,`MemberLevel`=?,`OrderStatus`=?,`PreordainTypeID`=?,`PreordainID`=?,`OrderYuanShiMoney`=?,`OrderCostMoney`=?,`OrderShiJiMoney`=?,`OrderZheKouMoney`=?,`OrderYouMianMoney`=?,`OrderMoLingMoney`=?,`OrderMemberMoney`=?,`FaPiaoMoney`=?,`OrderFenTanShiShouMoney`=?,`OrderDesc`=?,`IsMerge`=?,`AddName`=?,`UpdateUser`=?,`UpdateTime`=? WHERE `UID`=?";
    }
}
