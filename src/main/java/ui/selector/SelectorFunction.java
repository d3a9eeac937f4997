/*
 * A single Function1 whose kind, fixed at construction, selects one of several unrelated
 * behaviours, with owner cast to whatever that behaviour needs. Kinds 0 to 6 forward a picked list
 * item, prefix typed text, apply a picked date, insert account rows, react to a biometric result,
 * store an opened database, and throw NotImplementedError for a config. Any other kind turns a
 * collection element into text.
 */
package ui.selector;

import transaction.DateSelectedEvent;
import transaction.TransactionFormViewModel;

import com.fentadex.myfin.base.components.searchableSelector.SearchableListItem;
import com.fentadex.myfin.base.components.searchableSelector.SearchableSelectorBottomSheetFragment;
import com.fentadex.myfin.closed.transactions.ui.addTransaction.AddEditTransactionBottomSheetFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ui.binding.EditFormBindingBase;

import room.DatabaseBase;
import room.DatabaseHolder;

public final class SelectorFunction implements Function1 {
	public final int kind;
	public final Object owner;

	/**
	 * This form always gets kind 3, with owner the list of entities that kind inserts.
	 */
	public SelectorFunction(dao.UserAccountDao dao, List owner) {
		this.kind = 3;
		this.owner = owner;
	}

	public SelectorFunction(Object owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object invoke(Object arg) {
		switch (this.kind) {
			case 0: {
				SearchableListItem selectedItem = (SearchableListItem) arg;
				Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
				((SearchableSelectorViewModel) ((SearchableSelectorBottomSheetFragment) this.owner).viewModel.getValue()).handleEvent(new ItemSelectedEvent(selectedItem));
				return Unit.INSTANCE;
			}
			case 1: {
				String text = (String) arg;
				Intrinsics.checkNotNullParameter(text, "it");
				String prefix = (String) this.owner;
				int textLength = text.length();
				boolean blank = StringsKt.isBlank(text);
				// Example with prefix "ab": "x" gives "abx", and the blank " " is shorter than the
				// prefix, so it gives "ab". A blank text at least as long as the prefix is
				// returned unchanged.
				if (blank) {
					int prefixLength = prefix.length();
					if (textLength < prefixLength) {
						return prefix;
					}
				} else {
					return Intrinsics.stringPlus(prefix, text);
				}
				return text;
			}
			case 2: {
				Long selection = (Long) arg;
				Intrinsics.checkNotNull(selection);
				long millis = (long) selection;
				Date date = new Date(millis);
				// The field shows the date as dd/MM/yyyy in the default locale, while the view
				// model gets the original milliseconds.
				Locale locale = Locale.getDefault();
				DateFormat format = new SimpleDateFormat("dd/MM/yyyy", locale);
				AddEditTransactionBottomSheetFragment fragment = (AddEditTransactionBottomSheetFragment) this.owner;
				EditFormBindingBase binding = fragment.binding;
				if (binding != null) {
					binding.dateInput.setText(format.format(date));
					TransactionFormViewModel viewModel = fragment.getViewModel();
					long time = date.getTime();
					DateSelectedEvent viewEvent = new DateSelectedEvent(time);
					viewModel.onEvent(viewEvent);
					return Unit.INSTANCE;
				}
				// Reached only when binding is null; the call throws.
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			case 3: {
				sqlite.DbConnection connection = (sqlite.DbConnection) arg;
				Intrinsics.checkNotNullParameter(connection, "_connection");
				Iterable entities = (List) this.owner;
				// One prepared statement serves every entity: each non-null one is bound, run and
				// reset for the next, and null entries are skipped. The statement is closed on
				// both the normal and the failing path, and the error is rethrown.
				sqlite.DbStatement statement = connection.prepare("INSERT OR REPLACE INTO `UserAccountEntity` (`account_id`,`name`,`type`,`description`,`status`,`color_gradient`,`exclude_from_budgets`,`balance`,`users_user_id`) VALUES (?,?,?,?,?,?,?,?,?)");
				try {
					Iterator iterator = entities.iterator();

					while (iterator.hasNext()) {
						Object entity = iterator.next();
						if (entity != null) {
							persistence.InsertBinder.bind(statement, entity);
							statement.step();
							statement.reset();
						}
					}
				} catch (Throwable error) {
					try {
						throw error;
					} finally {
						AutoCloseableKt.closeFinally(statement, error);
					}
				}
				AutoCloseableKt.closeFinally(statement, null);
				return Unit.INSTANCE;
			}
			case 4: {
				biometric.PromptResult result = (biometric.PromptResult) arg;
				Intrinsics.checkNotNullParameter(result, "it");
				((callbacks.ResultHandler) this.owner).handle();
				return Unit.INSTANCE;
			}
			case 5: {
				sqlitedb.Database database = (sqlitedb.Database) arg;
				Intrinsics.checkNotNullParameter(database, "db");
				((DatabaseHolder) this.owner).database = database;
				return Unit.INSTANCE;
			}
			case 6: {
				room.DatabaseConfig config = (room.DatabaseConfig) arg;
				Intrinsics.checkNotNullParameter(config, "config");
				DatabaseBase database = (DatabaseBase) this.owner;
				throw new NotImplementedError();
			}
		}

		// Any other kind renders one element for the owner collection's text. It writes "(this
		// Collection)" when the element is the collection itself, so printing a collection that
		// contains itself cannot recurse forever.
		AbstractCollection collection = (AbstractCollection) this.owner;
		return arg == collection ? "(this Collection)" : String.valueOf(arg);
	}
}
