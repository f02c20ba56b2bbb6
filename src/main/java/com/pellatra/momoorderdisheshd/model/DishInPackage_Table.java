/*
 * Maps DishInPackage objects to and from the DishInPackage SQLite table for DBFlow: column
 * properties for building queries, the SQL text for create, insert, update and delete, and binders
 * that copy model fields into statement slots or read them back from a cursor. The binders depend
 * on one fixed column order, UID through Sort, shared by ALL_COLUMN_PROPERTIES and the insert and
 * update queries. Each write or delete of a dish is followed by the same operation on its
 * ReplaceDishBean list, so replacement rows follow their parent dish.
 */
package com.pellatra.momoorderdisheshd.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class DishInPackage_Table extends ModelAdapter<DishInPackage> {
	
	/**
	 * Sole primary key; every delete, update and exists check matches rows on this property alone.
	 */
	public static final Property<String> UID = new Property<String>(DishInPackage.class, "UID");

	public static final Property<String> DishID = new Property<String>(DishInPackage.class, "DishID");

	public static final Property<String> DishName = new Property<String>(DishInPackage.class, "DishName");

	public static final Property<String> Unit = new Property<String>(DishInPackage.class, "Unit");

	public static final Property<Double> Price = new Property<Double>(DishInPackage.class, "Price");

	public static final Property<Double> Amount = new Property<Double>(DishInPackage.class, "Amount");

	public static final Property<String> GroupName = new Property<String>(DishInPackage.class, "GroupName");

	public static final Property<String> IsGroupDefault = new Property<String>(DishInPackage.class, "IsGroupDefault");

	public static final Property<String> IsMustSelect = new Property<String>(DishInPackage.class, "IsMustSelect");

	public static final Property<String> GroupAmount = new Property<String>(DishInPackage.class, "GroupAmount");

	public static final Property<Integer> Sort = new Property<Integer>(DishInPackage.class, "Sort");

	/**
	 * Order matches the slot positions used by the insert and update binders and the column list
	 * in the insert query, so a column added here must be added to all of them in the same place.
	 */
	public static final IProperty[] ALL_COLUMN_PROPERTIES = {UID,DishID,DishName,Unit,Price,Amount,GroupName,IsGroupDefault,IsMustSelect,GroupAmount,Sort};

	public DishInPackage_Table(DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
	}

	@Override
	public final Class<DishInPackage> getModelClass() {
		return DishInPackage.class;
	}

	@Override
	public final DishInPackage newInstance() {
		return new DishInPackage();
	}

	@Override
	@SuppressWarnings("unchecked")
	public final Property getProperty(String name) {
		// quoteIfNeeded wraps a bare name in backticks, so "Price" and "`Price`" both reach the
		// same case; any other name throws.
		switch (QueryBuilder.quoteIfNeeded(name)) {
			case "`UID`":
				return UID;
			case "`DishID`":
				return DishID;
			case "`DishName`":
				return DishName;
			case "`Unit`":
				return Unit;
			case "`Price`":
				return Price;
			case "`Amount`":
				return Amount;
			case "`GroupName`":
				return GroupName;
			case "`IsGroupDefault`":
				return IsGroupDefault;
			case "`IsMustSelect`":
				return IsMustSelect;
			case "`GroupAmount`":
				return GroupAmount;
			case "`Sort`":
				return Sort;
			default:
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
		}
	}

	@Override
	public final IProperty[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}

	@Override
	public final void bindToInsertValues(ContentValues values, DishInPackage model) {
		// Writes the same eleven columns as the insert statement; isSelect, SetMealDishID,
		// SelectNum and ReplaceDish are left out.
		values.put("`UID`", model.getUID());
		values.put("`DishID`", model.getDishID());
		values.put("`DishName`", model.getDishName());
		values.put("`Unit`", model.getUnit());
		values.put("`Price`", model.getPrice());
		values.put("`Amount`", model.getAmount());
		values.put("`GroupName`", model.getGroupName());
		values.put("`IsGroupDefault`", model.getIsGroupDefault());
		values.put("`IsMustSelect`", model.getIsMustSelect());
		values.put("`GroupAmount`", model.getGroupAmount());
		values.put("`Sort`", model.getSort());
	}

	@Override
	public final void bindToInsertStatement(DatabaseStatement statement, DishInPackage model, int start) {
		// Slots are 1-based and shifted by start so these values can follow earlier bindings in
		// the same statement; with start 0, UID goes to slot 1 and Sort to slot 11.
		statement.bindStringOrNull(1 + start, model.getUID());
		statement.bindStringOrNull(2 + start, model.getDishID());
		statement.bindStringOrNull(3 + start, model.getDishName());
		statement.bindStringOrNull(4 + start, model.getUnit());
		statement.bindDouble(5 + start, model.getPrice());
		statement.bindDouble(6 + start, model.getAmount());
		statement.bindStringOrNull(7 + start, model.getGroupName());
		statement.bindStringOrNull(8 + start, model.getIsGroupDefault());
		statement.bindStringOrNull(9 + start, model.getIsMustSelect());
		statement.bindStringOrNull(10 + start, model.getGroupAmount());
		// Sort is an int widened to long for the INTEGER column.
		statement.bindLong(11 + start, model.getSort());
	}

	@Override
	public final void bindToUpdateStatement(DatabaseStatement statement, DishInPackage model) {
		// Slots 1 to 11 fill the SET list of the update query, so UID is rewritten with its own
		// value.
		statement.bindStringOrNull(1, model.getUID());
		statement.bindStringOrNull(2, model.getDishID());
		statement.bindStringOrNull(3, model.getDishName());
		statement.bindStringOrNull(4, model.getUnit());
		statement.bindDouble(5, model.getPrice());
		statement.bindDouble(6, model.getAmount());
		statement.bindStringOrNull(7, model.getGroupName());
		statement.bindStringOrNull(8, model.getIsGroupDefault());
		statement.bindStringOrNull(9, model.getIsMustSelect());
		statement.bindStringOrNull(10, model.getGroupAmount());
		statement.bindLong(11, model.getSort());
		// Slot 12 is the WHERE `UID`=? parameter, so the row whose key equals the object's current
		// UID is the one updated.
		statement.bindStringOrNull(12, model.getUID());
	}

	@Override
	public final void bindToDeleteStatement(DatabaseStatement statement, DishInPackage model) {
		statement.bindStringOrNull(1, model.getUID());
	}

	@Override
	public final void loadFromCursor(FlowCursor cursor, DishInPackage model) {
		// Each getter falls back to a default (null for text, 0 for numbers) when the column is
		// missing or null. UID is set through setUID, so SetMealDishID is not restored.
		model.setUID(cursor.getStringOrDefault("UID"));
		model.setDishID(cursor.getStringOrDefault("DishID"));
		model.setDishName(cursor.getStringOrDefault("DishName"));
		model.setUnit(cursor.getStringOrDefault("Unit"));
		model.setPrice(cursor.getDoubleOrDefault("Price"));
		model.setAmount(cursor.getDoubleOrDefault("Amount"));
		model.setGroupName(cursor.getStringOrDefault("GroupName"));
		model.setIsGroupDefault(cursor.getStringOrDefault("IsGroupDefault"));
		model.setIsMustSelect(cursor.getStringOrDefault("IsMustSelect"));
		model.setGroupAmount(cursor.getStringOrDefault("GroupAmount"));
		model.setSort(cursor.getIntOrDefault("Sort"));
		// Loads replacement rows at once by querying ReplaceDishBean on the UID just read, costing
		// one extra query per loaded dish.
		model.getReplaceDish();
	}

	@Override
	public final boolean exists(DishInPackage model, DatabaseWrapper wrapper) {
		// True when at least one row has the model's UID.
		return SQLite.selectCountOf()
		.from(DishInPackage.class)
		.where(getPrimaryConditionClause(model)).hasData(wrapper);
	}

	@Override
	public final OperatorGroup getPrimaryConditionClause(DishInPackage model) {
		OperatorGroup clause = OperatorGroup.clause();
		clause.and(UID.eq(model.getUID()));
		return clause;
	}

	@Override
	public final boolean delete(DishInPackage model) {
		// The dish row goes first. getReplaceDish may then query ReplaceDishBean by UID when the
		// list is empty, and still finds the child rows because only the parent row is gone.
		boolean deleted = super.delete(model);
		if (model.getReplaceDish() != null) {
			FlowManager.getModelAdapter(ReplaceDishBean.class)
						.deleteAll(model.getReplaceDish());
		}
		// Clears the list so a later getReplaceDish reads the database again instead of returning
		// rows just deleted.
		model.setReplaceDish(null);
		return deleted;
	}

	@Override
	public final boolean delete(DishInPackage model, DatabaseWrapper wrapper) {
		// Same cascade as the delete above, with both the dish and its replacement rows deleted
		// through the given wrapper.
		boolean deleted = super.delete(model, wrapper);
		if (model.getReplaceDish() != null) {
			FlowManager.getModelAdapter(ReplaceDishBean.class)
						.deleteAll(model.getReplaceDish(), wrapper);
		}
		model.setReplaceDish(null);
		return deleted;
	}

	@Override
	public final boolean save(DishInPackage model) {
		// The returned flag reports the dish row only; saveAll on the replacement rows has no
		// effect on it.
		boolean saved = super.save(model);
		// When the list is empty, this call can load existing child rows from the database, and
		// those rows are then saved back unchanged.
		if (model.getReplaceDish() != null) {
			FlowManager.getModelAdapter(ReplaceDishBean.class)
						.saveAll(model.getReplaceDish());
		}
		return saved;
	}

	@Override
	public final long insert(DishInPackage model) {
		// The returned value comes from the dish insert alone; replacement rows are inserted
		// afterwards.
		long insert = super.insert(model);
		if (model.getReplaceDish() != null) {
			FlowManager.getModelAdapter(ReplaceDishBean.class)
						.insertAll(model.getReplaceDish());
		}
		return insert;
	}

	@Override
	public final boolean update(DishInPackage model) {
		// Replacement rows are updated after the dish row, and the returned flag ignores their
		// outcome.
		boolean updated = super.update(model);
		if (model.getReplaceDish() != null) {
			FlowManager.getModelAdapter(ReplaceDishBean.class)
						.updateAll(model.getReplaceDish());
		}
		return updated;
	}

	@Override
	public final boolean save(DishInPackage model, DatabaseWrapper wrapper) {
		// Same order as the save above, with every statement run through the given wrapper.
		boolean saved = super.save(model, wrapper);
		if (model.getReplaceDish() != null) {
			FlowManager.getModelAdapter(ReplaceDishBean.class)
						.saveAll(model.getReplaceDish(), wrapper);
		}
		return saved;
	}

	@Override
	public final long insert(DishInPackage model, DatabaseWrapper wrapper) {
		// Same order as the insert above, with both inserts run through the given wrapper.
		long insert = super.insert(model, wrapper);
		if (model.getReplaceDish() != null) {
			FlowManager.getModelAdapter(ReplaceDishBean.class)
						.insertAll(model.getReplaceDish(), wrapper);
		}
		return insert;
	}

	@Override
	public final boolean update(DishInPackage model, DatabaseWrapper wrapper) {
		// Same order as the update above, with both updates run through the given wrapper.
		boolean updated = super.update(model, wrapper);
		if (model.getReplaceDish() != null) {
			FlowManager.getModelAdapter(ReplaceDishBean.class)
						.updateAll(model.getReplaceDish(), wrapper);
		}
		return updated;
	}

	@Override
	public final String getCompiledStatementQuery() {
		// Eleven placeholders, in the order bindToInsertStatement fills them.
		return "INSERT INTO `DishInPackage`(`UID`,`DishID`,`DishName`,`Unit`,`Price`,`Amount`,`GroupName`,`IsGroupDefault`,`IsMustSelect`,`GroupAmount`,`Sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final String getCreationQuery() {
		// UID is TEXT and the only primary key, so two dishes with the same set-meal ID cannot
		// both be stored; IF NOT EXISTS makes repeated creation a no-op.
		return "CREATE TABLE IF NOT EXISTS `DishInPackage`(`UID` TEXT, `DishID` TEXT, `DishName` TEXT, `Unit` TEXT, `Price` REAL, `Amount` REAL, `GroupName` TEXT, `IsGroupDefault` TEXT, `IsMustSelect` TEXT, `GroupAmount` TEXT, `Sort` INTEGER, PRIMARY KEY(`UID`))";
	}

	@Override
	public final String getDeleteStatementQuery() {
		return "DELETE FROM `DishInPackage` WHERE `UID`=?";
	}

	@Override
	public final String getTableName() {
		return "`DishInPackage`";
	}

	@Override
	public final String getUpdateStatementQuery() {
		// Twelve placeholders: the eleven SET values, then the WHERE key, matching
		// bindToUpdateStatement.
		return "UPDATE `DishInPackage` SET `UID`=?,`DishID`=?,`DishName`=?,`Unit`=?,`Price`=?,`Amount`=?,`GroupName`=?,`IsGroupDefault`=?,`IsMustSelect`=?,`GroupAmount`=?,`Sort`=? WHERE `UID`=?";
	}
}
