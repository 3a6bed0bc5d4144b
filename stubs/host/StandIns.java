/*
 * Plain stand-ins for the parts of the portal that need the whole portal to run: the kernel
 * SessionFactory, Props, Portal, PortalExecutorManager, ExportImportHelper and the
 * PortletDataContext that staging hands in. Each answers only the calls the module makes.
 */
package host;

import com.liferay.exportimport.kernel.lar.ExportImportHelper;
import com.liferay.exportimport.kernel.lar.ManifestSummary;
import com.liferay.exportimport.kernel.lar.PortletDataContext;
import com.liferay.exportimport.kernel.lar.StagedModelType;
import com.liferay.portal.dao.orm.common.SQLTransformer;
import com.liferay.portal.dao.orm.hibernate.DialectImpl;
import com.liferay.portal.dao.orm.hibernate.SessionImpl;
import com.liferay.portal.kernel.concurrent.ThreadPoolExecutor;
import com.liferay.portal.kernel.dao.orm.Dialect;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.dao.orm.SessionFactory;
import com.liferay.portal.kernel.executor.PortalExecutorManager;
import com.liferay.portal.kernel.util.Portal;
import com.liferay.portal.kernel.util.Props;

import java.io.IOException;
import java.io.UncheckedIOException;

import java.lang.reflect.Proxy;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import javax.sql.DataSource;

import org.hibernate.engine.SessionFactoryImplementor;

public class StandIns {

	/**
	 * Answers the deletions on record for each class name ID.
	 */
	public static ExportImportHelper exportImportHelper(
		Map<Long, Long> deletions) {

		Map<String, Answer> answers = new HashMap<>();

		answers.put(
			"getModelDeletionCount",
			args -> deletions.getOrDefault(
				((StagedModelType)args[1]).getClassNameId(), 0L));

		return _proxy(ExportImportHelper.class, answers);
	}

	public static PortalExecutorManager portalExecutorManager() {
		Map<String, Answer> answers = new HashMap<>();
		ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1);

		// The executor name passed in is ignored, so every caller shares this one single-thread
		// pool, unlike the portal, which keeps a separate executor for each name.
		answers.put("getPortalExecutor", args -> threadPoolExecutor);

		return _proxy(PortalExecutorManager.class, answers);
	}

	public static Portal portal() {
		Map<String, Answer> answers = new HashMap<>();

		// Class name IDs here are handed out in memory, counting up from 1 in the order names are
		// first asked for, and are never stored, unlike the portal, which keeps them in its
		// ClassName table.
		answers.put(
			"getClassNameId",
			args -> _classNameIds.computeIfAbsent(
				(String)args[0], className -> _classNameIds.size() + 1L));
		answers.put(
			"getClassName",
			args -> _classNameIds.entrySet().stream().filter(
				entry -> entry.getValue().equals(args[0])
			).map(
				Map.Entry::getKey
			).findFirst().orElse(null));
		answers.put(
			"transformSQL", args -> SQLTransformer.transform((String)args[0]));

		return _proxy(Portal.class, answers);
	}

	/**
	 * A context as staging hands it in for an export of the company's rows
	 * modified from startDate to endDate.
	 */
	public static PortletDataContext portletDataContext(
		long companyId, Date startDate, Date endDate) {

		Map<String, Answer> answers = new HashMap<>();
		ManifestSummary manifestSummary = new ManifestSummary();

		answers.put("getCompanyId", args -> companyId);
		answers.put("getManifestSummary", args -> manifestSummary);
		answers.put(
			"addDateRangeCriteria",
			args -> {
				DynamicQuery dynamicQuery = (DynamicQuery)args[0];

				dynamicQuery.add(
					RestrictionsFactoryUtil.ge((String)args[1], startDate));
				dynamicQuery.add(
					RestrictionsFactoryUtil.le((String)args[1], endDate));

				return null;
			});

		return _proxy(PortletDataContext.class, answers);
	}

	/**
	 * The portal's properties, as its own portal.properties sets them.
	 */
	public static Props props() {
		Properties properties = new Properties();

		try {
			properties.load(
				StandIns.class.getResourceAsStream("/portal.properties"));
		}
		catch (IOException ioe) {
			throw new UncheckedIOException(ioe);
		}

		Map<String, Answer> answers = new HashMap<>();

		answers.put("get", args -> properties.getProperty((String)args[0]));

		return _proxy(Props.class, answers);
	}

	/**
	 * Opens a Hibernate session per call on a connection of the data source;
	 * closing flushes it, where the portal's transaction would commit.
	 */
	public static SessionFactory sessionFactory(
		org.hibernate.SessionFactory hibernateSessionFactory,
		DataSource dataSource) {

		Map<String, Answer> answers = new HashMap<>();

		answers.put(
			"openSession",
			args -> new SessionImpl(
				hibernateSessionFactory.openSession(dataSource.getConnection())));
		answers.put(
			"closeSession",
			args -> {
				Session session = (Session)args[0];

				if (session != null) {
					try {
						session.flush();
					}
					finally {
						session.close().close();
					}
				}

				return null;
			});
		Dialect dialect = new DialectImpl(
			((SessionFactoryImplementor)hibernateSessionFactory).getDialect());

		answers.put("getDialect", args -> dialect);

		return _proxy(SessionFactory.class, answers);
	}

	private static <T> T _proxy(Class<T> clazz, Map<String, Answer> answers) {
		Object proxy = Proxy.newProxyInstance(
			clazz.getClassLoader(), new Class<?>[] {clazz},
			(self, method, args) -> {
				String name = method.getName();

				if (answers.containsKey(name)) {
					return answers.get(name).apply(args);
				}
				else if (name.equals("equals")) {
					return self == args[0];
				}
				else if (name.equals("hashCode")) {
					return System.identityHashCode(self);
				}
				else if (name.equals("toString")) {
					return clazz.getName() + " stand-in";
				}

				// Any method without an answer above throws here, where the portal's real
				// implementations would do the work.
				throw new UnsupportedOperationException(name);
			});

		return clazz.cast(proxy);
	}

	private static final Map<String, Long> _classNameIds =
		new ConcurrentHashMap<>();

	private interface Answer {

		public Object apply(Object[] args) throws Throwable;

	}

}
