/*
 * Exercises the custom layout service end to end through CustomLayoutLocalServiceUtil, as outside
 * callers reach it. Each test runs against a fresh Host deployment, whose database has a new
 * in-memory name every time, so rows never carry over between tests. Rows are built with _add from
 * a key, group and company. The assertions pin down the paging window, default and comparator
 * ordering, lookup by uuid, modified-date stamping, failure exceptions and the filters of the
 * export query.
 */
package GarmeRen.service.base;

import GarmeRen.model.CustomLayout;
import GarmeRen.service.CustomLayoutLocalService;
import GarmeRen.service.CustomLayoutLocalServiceUtil;

import com.liferay.exportimport.kernel.lar.ManifestSummary;
import com.liferay.exportimport.kernel.lar.PortletDataContext;
import com.liferay.exportimport.kernel.lar.StagedModelDataHandler;
import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.ExportActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.ProjectionFactoryUtil;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.registry.RegistryUtil;

import host.Host;
import host.StandIns;

import java.lang.reflect.Proxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class CustomLayoutLocalServiceTest {

	@Before
	public void setUp() throws Exception {
		_host = Host.deploy();

		// Must follow deploy, because the service only appears in the registry once Host registers
		// it.
		_service = CustomLayoutLocalServiceUtil.getService();
	}

	@After
	public void tearDown() {
		_host.undeploy();
	}

	@Test
	public void testDeploy() {
		Assert.assertSame(_host.customLayoutLocalService, _service);
		Assert.assertSame(
			_service,
			Host.persistedModelLocalServiceRegistry.
				getPersistedModelLocalService("GarmeRen.model.CustomLayout"));
		Assert.assertEquals(
			CustomLayoutLocalService.class.getName(),
			_service.getOSGiServiceIdentifier());

		// Destroying the service removes it from the persisted-model registry, so the lookup below
		// yields null.
		_host.customLayoutLocalService.destroy();

		Assert.assertNull(
			Host.persistedModelLocalServiceRegistry.
				getPersistedModelLocalService("GarmeRen.model.CustomLayout"));
	}

	@Test
	public void testCreateAndAdd() {
		CustomLayout customLayout = _service.createCustomLayout(5);

		Assert.assertTrue(customLayout.isNew());
		Assert.assertEquals(5, customLayout.getCustomLayoutId());
		Assert.assertNotNull(customLayout.getUuid());
		Assert.assertNull(_service.fetchCustomLayout(5));

		// The create-date assertion below shows that addCustomLayout still stores this model as
		// new, because updateImpl sets a create date only for new models.
		customLayout.setNew(false);

		_service.addCustomLayout(customLayout);
		_add(6, 20, 10);

		CustomLayout addedCustomLayout = _service.fetchCustomLayout(5);

		Assert.assertEquals(customLayout.getUuid(), addedCustomLayout.getUuid());
		Assert.assertNotNull(addedCustomLayout.getCreateDate());
		// Two rows, keys 5 and 6.
		Assert.assertEquals(2, _service.getCustomLayoutsCount());
	}

	@Test
	public void testPersist() {
		CustomLayout customLayout = _service.createCustomLayout(1);

		customLayout.persist();
		_service.createCustomLayout(2).persist();

		customLayout.setGroupId(30);

		// This persist changes the existing row rather than adding one, so the count stays at 2
		// for keys 1 and 2.
		customLayout.persist();

		Assert.assertEquals(2, _service.getCustomLayoutsCount());
		Assert.assertEquals(30, _service.fetchCustomLayout(1).getGroupId());
	}

	@Test
	public void testUpdate() throws Exception {
		_add(1, 20, 10);
		_add(2, 20, 10);

		CustomLayout customLayout = _service.getCustomLayout(1);

		Date modifiedDate = customLayout.getModifiedDate();

		// The pause ensures the stamped modified date is strictly later than the first one.
		Thread.sleep(5);

		customLayout.setGroupId(30);

		// The model came from a finder with its flag cleared, so updateImpl stamps the current
		// time here.
		_service.updateCustomLayout(customLayout);

		customLayout = _service.getCustomLayout(1);

		Assert.assertEquals(30, customLayout.getGroupId());
		Assert.assertTrue(customLayout.getModifiedDate().after(modifiedDate));

		// An explicit date survives the update instead of being stamped over.
		customLayout.setModifiedDate(new Date(2000));

		_service.updateCustomLayout(customLayout);

		Assert.assertEquals(
			new Date(2000), _service.getCustomLayout(1).getModifiedDate());
		Assert.assertEquals(20, _service.getCustomLayout(2).getGroupId());
	}

	@Test
	public void testDelete() throws Exception {
		_add(1, 20, 10);
		CustomLayout customLayout2 = _add(2, 20, 10);
		CustomLayout customLayout3 = _add(3, 20, 10);

		_service.deleteCustomLayout(1);
		_service.deleteCustomLayout(customLayout2);
		// Covers the three delete paths: by key, by model and through the generic persisted-model
		// method.
		_service.deletePersistedModel(customLayout3);

		Assert.assertEquals(0, _service.getCustomLayoutsCount());
	}

	@Test
	public void testLookUpByKey() throws Exception {
		_add(1, 20, 10);
		_add(2, 21, 10);

		Assert.assertEquals(21, _service.fetchCustomLayout(2).getGroupId());
		Assert.assertEquals(20, _service.getCustomLayout(1).getGroupId());
		Assert.assertEquals(
			2,
			((CustomLayout)_service.getPersistedModel(2L)).getCustomLayoutId());
	}

	@Test
	public void testLookUpByUuid() throws Exception {
		CustomLayout customLayout = _add(1, 20, 10);

		String uuid = customLayout.getUuid();

		// Each row gives key, group and company. Rows 2 to 4 take row 1's uuid, so keys 1 to 4
		// share it; keys 1 to 3 are in company 10 and key 4 in company 11.
		for (long[] row : new long[][] {{2, 21, 10}, {3, 22, 10}, {4, 23, 11}}) {
			CustomLayout sameUuidCustomLayout = _add(row[0], row[1], row[2]);

			sameUuidCustomLayout.setUuid(uuid);

			_service.updateCustomLayout(sameUuidCustomLayout);
		}

		Assert.assertEquals(
			2, _service.fetchCustomLayoutByUuidAndGroupId(uuid, 21).
				getCustomLayoutId());
		Assert.assertEquals(
			3, _service.getCustomLayoutByUuidAndGroupId(uuid, 22).
				getCustomLayoutId());
		// Key 4 drops out because it is in company 11. The rest come in ascending key order.
		Assert.assertEquals(
			Arrays.asList(1L, 2L, 3L),
			_keys(_service.getCustomLayoutsByUuidAndCompanyId(uuid, 10)));
		// Descending order with the window from 0 to 2 keeps 3 and 2 of the rows 3, 2, 1.
		Assert.assertEquals(
			Arrays.asList(3L, 2L),
			_keys(
				_service.getCustomLayoutsByUuidAndCompanyId(
					uuid, 10, 0, 2, _keyDescending())));
	}

	@Test
	public void testListAndCount() {
		_add(1, 20, 10);
		_add(2, 20, 10);
		_add(3, 20, 10);

		// The window from 1 to 3 over keys 1, 2, 3 skips the first row and keeps 2 and 3.
		Assert.assertEquals(
			Arrays.asList(2L, 3L), _keys(_service.getCustomLayouts(1, 3)));
		Assert.assertEquals(3, _service.getCustomLayoutsCount());
	}

	@Test
	public void testDynamicQuery() {
		_add(1, 20, 10);
		_add(2, 20, 10);
		_add(3, 21, 10);
		_add(4, 21, 11);

		Assert.assertEquals(
			Arrays.asList(1L, 2L, 3L),
			_keys(_service.dynamicQuery(_companyQuery(10))));
		Assert.assertEquals(
			1, _service.dynamicQuery(_companyQuery(10), 1, 2).size());
		Assert.assertEquals(
			Arrays.asList(3L, 2L),
			_keys(
				_service.dynamicQuery(
					_companyQuery(10), 0, 2, _keyDescending())));
		Assert.assertEquals(3, _service.dynamicQueryCount(_companyQuery(10)));
		// Company 10 holds groups 20, 20 and 21, so the distinct count is 2.
		Assert.assertEquals(
			2,
			_service.dynamicQueryCount(
				_companyQuery(10),
				ProjectionFactoryUtil.countDistinct("groupId")));
	}

	@Test
	public void testActionableQueries() throws Exception {
		// Rows are inserted out of key order and span two companies. Each actionable query still
		// visits all three, in the order 1, 2, 3.
		_add(3, 20, 10);
		_add(1, 20, 10);
		_add(2, 20, 11);

		List<Long> keys = new ArrayList<>();

		ActionableDynamicQuery.PerformActionMethod<CustomLayout>
			performActionMethod = customLayout -> keys.add(
				customLayout.getCustomLayoutId());

		for (ActionableDynamicQuery actionableDynamicQuery :
				Arrays.asList(
					_service.getActionableDynamicQuery(),
					_service.getIndexableActionableDynamicQuery())) {

			actionableDynamicQuery.setPerformActionMethod(performActionMethod);

			actionableDynamicQuery.performActions();

			Assert.assertEquals(3, actionableDynamicQuery.performCount());
		}

		// Both queries append to one list, so the key sequence appears twice.
		Assert.assertEquals(Arrays.asList(1L, 2L, 3L, 1L, 2L, 3L), keys);
	}

	@Test
	public void testExport() throws Exception {
		CustomLayout customLayout = _add(1, 20, 10);

		_add(2, 20, 10);
		_add(3, 20, 11);
		_add(4, 20, 10);

		customLayout.setModifiedDate(new Date(2000));

		_service.updateCustomLayout(customLayout);
		_service.deleteCustomLayout(4);

		List<Long> exported = new ArrayList<>();

		RegistryUtil.getRegistry().registerService(
			StagedModelDataHandler.class,
			(StagedModelDataHandler<?>)Proxy.newProxyInstance(
				getClass().getClassLoader(),
				new Class<?>[] {StagedModelDataHandler.class},
				(proxy, method, args) -> {
					// The handler answers getClassNames with the model class. Every other call is
					// recorded by taking its second argument as the exported model.
					if (method.getName().equals("getClassNames")) {
						return new String[] {CustomLayout.class.getName()};
					}

					exported.add(((CustomLayout)args[1]).getCustomLayoutId());

					return null;
				}));

		// Export window for company 10, running from 5000 ms after the epoch to now.
		PortletDataContext portletDataContext = StandIns.portletDataContext(
			10, new Date(5000), new Date());

		ExportActionableDynamicQuery exportActionableDynamicQuery =
			_service.getExportActionableDynamicQuery(portletDataContext);

		// Key 1 falls before the window, key 3 is in company 11 and key 4 is deleted, so only key
		// 2 matches.
		Assert.assertEquals(1, exportActionableDynamicQuery.performCount());

		exportActionableDynamicQuery.performActions();

		ManifestSummary manifestSummary =
			portletDataContext.getManifestSummary();

		Assert.assertEquals(
			1,
			manifestSummary.getModelAdditionCount(
				customLayout.getStagedModelType()));
		// The removal of key 4 is expected to be reported as one deletion.
		Assert.assertEquals(
			1,
			manifestSummary.getModelDeletionCount(
				customLayout.getStagedModelType()));
		Assert.assertEquals(Arrays.asList(2L), exported);
	}

	@Test
	public void testRunSQL() {
		_add(1, 20, 10);
		_add(2, 20, 10);

		// Writes straight to the table, bypassing the persistence. The fetch below still sees 30
		// because it reads through a new session and the model reports entity caching off.
		_host.customLayoutLocalService.runSQL(
			"update CustomLayout set groupId = 30");

		Assert.assertEquals(30, _service.fetchCustomLayout(2).getGroupId());
	}

	@Test
	public void testUnknownKeysAndFailures() {
		_add(1, 20, 10);

		String uuid = _service.fetchCustomLayout(1).getUuid();

		Assert.assertNull(_service.fetchCustomLayout(9));
		Assert.assertNull(_service.fetchCustomLayoutByUuidAndGroupId(uuid, 21));

		Assert.assertThrows(
			PortalException.class, () -> _service.getCustomLayout(9));
		Assert.assertThrows(
			PortalException.class, () -> _service.getPersistedModel(9L));
		Assert.assertThrows(
			PortalException.class, () -> _service.deleteCustomLayout(9));
		Assert.assertThrows(
			PortalException.class,
			() -> _service.getCustomLayoutByUuidAndGroupId(uuid, 21));
		// SQL naming an unknown table surfaces as SystemException.
		Assert.assertThrows(
			SystemException.class,
			() -> _host.customLayoutLocalService.runSQL("update Missing set a = 1"));
	}

	private CustomLayout _add(long customLayoutId, long groupId, long companyId) {
		CustomLayout customLayout = _service.createCustomLayout(customLayoutId);

		customLayout.setGroupId(groupId);
		customLayout.setCompanyId(companyId);

		// Returns what the service stored, which tests then compare or change further.
		return _service.addCustomLayout(customLayout);
	}

	private DynamicQuery _companyQuery(long companyId) {
		DynamicQuery dynamicQuery = _service.dynamicQuery();

		return dynamicQuery.add(
			RestrictionsFactoryUtil.eq("companyId", companyId));
	}

	/**
	 * compare is never used by these queries. Ordering comes from getOrderByFields, and with
	 * isAscending left as inherited, results come back by descending key, as the assertions
	 * expect.
	 */
	private <T> OrderByComparator<T> _keyDescending() {
		return new OrderByComparator<T>() {

			@Override
			public int compare(T t1, T t2) {
				return 0;
			}

			@Override
			public String[] getOrderByFields() {
				return new String[] {"customLayoutId"};
			}

		};
	}

	private List<Long> _keys(List<?> customLayouts) {
		List<Long> keys = new ArrayList<>();

		for (Object customLayout : customLayouts) {
			// Casts each element, so a list holding other model types fails here.
			keys.add(((CustomLayout)customLayout).getCustomLayoutId());
		}

		return keys;
	}

	private Host _host;
	private CustomLayoutLocalService _service;

}
