/*
 * Maps CustomLayout models to their table through sessions that each method opens and closes in a
 * finally block. The list finders all go through _find, which joins a fixed HQL select, an
 * optional where clause and an order by, binds values by position and pages the result with
 * QueryUtil. The fetch methods return null when nothing matches, and the find methods wrap them to
 * throw NoSuchModelException instead. updateImpl fills in uuid and dates before saving or merging.
 * Every model that leaves a query has resetOriginalValues called on it, so its modified-date flag
 * starts clear.
 */
package GarmeRen.service.persistence.impl;

import GarmeRen.model.CustomLayout;
import GarmeRen.model.impl.CustomLayoutImpl;
import GarmeRen.model.impl.CustomLayoutModelImpl;
import GarmeRen.service.persistence.CustomLayoutPersistence;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.dao.orm.Query;
import com.liferay.portal.kernel.dao.orm.QueryPos;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.exception.NoSuchModelException;
import com.liferay.portal.kernel.service.persistence.impl.BasePersistenceImpl;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.SetUtil;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.uuid.PortalUUIDUtil;

import java.io.Serializable;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The persistence implementation for the custom layout service.
 */
@ProviderType
public class CustomLayoutPersistenceImpl extends BasePersistenceImpl<CustomLayout>
	implements CustomLayoutPersistence {

	public CustomLayoutPersistenceImpl() {
		setModelClass(CustomLayout.class);
	}

	@Override
	public CustomLayout create(long customLayoutId) {
		CustomLayout customLayout = new CustomLayoutImpl();

		// Being marked new makes updateImpl save the model rather than merge it.
		customLayout.setNew(true);
		customLayout.setPrimaryKey(customLayoutId);

		// The uuid is generated here, so a model has one before it is ever stored.
		customLayout.setUuid(PortalUUIDUtil.generate());

		return customLayout;
	}

	@Override
	public CustomLayout remove(Serializable primaryKey)
		throws NoSuchModelException {

		// Looking the model up first makes an unknown key throw NoSuchModelException.
		return remove(findByPrimaryKey(primaryKey));
	}

	@Override
	public CustomLayout fetchByPrimaryKey(Serializable primaryKey) {
		Session session = null;

		try {
			session = openSession();

			CustomLayout customLayout = (CustomLayout)session.get(
				CustomLayoutImpl.class, primaryKey);

			if (customLayout != null) {
				// session.get yields null for an unknown key, which is returned as is.
				customLayout.resetOriginalValues();
			}

			return customLayout;
		}
		catch (Exception e) {
			// Rethrows whatever processException returns for the failure.
			throw processException(e);
		}
		finally {
			closeSession(session);
		}
	}

	@Override
	public CustomLayout findByPrimaryKey(Serializable primaryKey)
		throws NoSuchModelException {

		CustomLayout customLayout = fetchByPrimaryKey(primaryKey);

		if (customLayout == null) {
			throw new NoSuchModelException(
				_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
		}

		return customLayout;
	}

	@Override
	public List<CustomLayout> findByUuid_C(String uuid, long companyId) {
		// ALL_POS at both ends disables paging, and the null comparator falls back to ascending
		// key order.
		return findByUuid_C(
			uuid, companyId, QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	@Override
	public List<CustomLayout> findByUuid_C(String uuid, long companyId,
		int start, int end, OrderByComparator<CustomLayout> orderByComparator) {

		// The values bind in order to the two placeholders: uuid first, then companyId.
		return _find(
			_FINDER_WHERE_UUID_C, start, end, orderByComparator, uuid,
			companyId);
	}

	@Override
	public CustomLayout findByUUID_G(String uuid, long groupId)
		throws NoSuchModelException {

		CustomLayout customLayout = fetchByUUID_G(uuid, groupId);

		if (customLayout == null) {
			throw new NoSuchModelException(
				_NO_SUCH_ENTITY_WITH_KEY + "uuid=" + uuid + ", groupId=" +
					groupId);
		}

		return customLayout;
	}

	@Override
	public CustomLayout fetchByUUID_G(String uuid, long groupId) {
		// Reads every matching row and keeps the first in ascending key order. If keys 2 and 5
		// share a uuid and group, key 2 is returned.
		List<CustomLayout> list = _find(
			_FINDER_WHERE_UUID_G, QueryUtil.ALL_POS, QueryUtil.ALL_POS, null,
			uuid, groupId);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(0);
	}

	@Override
	public List<CustomLayout> findAll(int start, int end) {
		// The empty where clause selects every row. start and end then page over ascending keys.
		return _find("", start, end, null);
	}

	@Override
	public int countAll() {
		Session session = null;

		try {
			session = openSession();

			Query q = session.createQuery(_SQL_COUNT_CUSTOMLAYOUT);

			Long count = (Long)q.uniqueResult();

			return count.intValue();
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}
	}

	@Override
	public Set<String> getBadColumnNames() {
		return _badColumnNames;
	}

	@Override
	protected Map<String, Integer> getTableColumnsMap() {
		return CustomLayoutModelImpl.TABLE_COLUMNS_MAP;
	}

	@Override
	protected CustomLayout removeImpl(CustomLayout customLayout) {
		Session session = null;

		try {
			session = openSession();

			// A model not attached to this session is reloaded by key. If its row is gone, get
			// yields null, nothing is deleted and null is returned.
			if (!session.contains(customLayout)) {
				customLayout = (CustomLayout)session.get(
					CustomLayoutImpl.class, customLayout.getPrimaryKeyObj());
			}

			if (customLayout != null) {
				session.delete(customLayout);
			}
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		return customLayout;
	}

	@Override
	protected CustomLayout updateImpl(CustomLayout customLayout) {
		// Read before anything else, because a successful save sets the model to not new.
		boolean isNew = customLayout.isNew();

		CustomLayoutModelImpl customLayoutModelImpl =
			(CustomLayoutModelImpl)customLayout;

		// A uuid that Validator.isNull counts as missing, null included, gets a new one.
		if (Validator.isNull(customLayout.getUuid())) {
			customLayout.setUuid(PortalUUIDUtil.generate());
		}

		// One timestamp serves both dates, so a new row's create and modified dates match.
		Date now = new Date();

		// Existing rows keep their create date. A new row keeps a create date the caller already
		// set.
		if (isNew && (customLayout.getCreateDate() == null)) {
			customLayout.setCreateDate(now);
		}

		// An explicit date, such as new Date(2000) in testUpdate, is kept. Models fresh from a
		// finder have the flag cleared, so changing only their group and updating stamps the
		// current time.
		if (!customLayoutModelImpl.hasSetModifiedDate()) {
			customLayout.setModifiedDate(now);
		}

		Session session = null;

		try {
			session = openSession();

			if (isNew) {
				session.save(customLayout);

				customLayout.setNew(false);
			}
			else {
				// merge returns the managed instance, which replaces the local reference. The
				// caller may therefore get back a different object from the one passed in.
				customLayout = (CustomLayout)session.merge(customLayout);
			}
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// Clears the flag so the next update without an explicit date stamps a new time.
		customLayout.resetOriginalValues();

		return customLayout;
	}

	private List<CustomLayout> _find(String where, int start, int end,
		OrderByComparator<CustomLayout> orderByComparator, Object... values) {

		StringBundler sb = new StringBundler(3);

		sb.append(_SQL_SELECT_CUSTOMLAYOUT);
		sb.append(where);

		if (orderByComparator != null) {
			// Orders by the comparator's getOrderByFields, each prefixed with the customLayout.
			// alias. The comparator's compare method plays no part in the SQL order.
			appendOrderByComparator(
				sb, _ORDER_BY_ENTITY_ALIAS, orderByComparator);
		}
		else {
			sb.append(CustomLayoutModelImpl.ORDER_BY_JPQL);
		}

		Session session = null;

		try {
			session = openSession();

			Query q = session.createQuery(sb.toString());

			QueryPos qPos = QueryPos.getInstance(q);

			// Binds positionally. findAll passes no values because its where clause is empty.
			for (Object value : values) {
				qPos.add(value);
			}

			@SuppressWarnings("unchecked")
			List<CustomLayout> list = (List<CustomLayout>)QueryUtil.list(
				q, getDialect(), start, end);

			for (CustomLayout customLayout : list) {
				customLayout.resetOriginalValues();
			}

			return list;
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}
	}

	private static final Set<String> _badColumnNames = SetUtil.fromArray(
		new String[] {"uuid"});

	private static final String _FINDER_WHERE_UUID_C =
		" WHERE customLayout.uuid = ? AND customLayout.companyId = ?";

	private static final String _FINDER_WHERE_UUID_G =
		" WHERE customLayout.uuid = ? AND customLayout.groupId = ?";

	private static final String _NO_SUCH_ENTITY_WITH_KEY =
		"No CustomLayout exists with the key ";

	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY =
		"No CustomLayout exists with the primary key ";

	/**
	 * Must match the alias used in _SQL_SELECT_CUSTOMLAYOUT, or ordered queries name an unknown
	 * entity.
	 */
	private static final String _ORDER_BY_ENTITY_ALIAS = "customLayout.";

	private static final String _SQL_COUNT_CUSTOMLAYOUT =
		"SELECT COUNT(customLayout) FROM CustomLayout customLayout";

	private static final String _SQL_SELECT_CUSTOMLAYOUT =
		"SELECT customLayout FROM CustomLayout customLayout";

}
