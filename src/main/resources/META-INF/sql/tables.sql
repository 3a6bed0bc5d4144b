create table CustomLayout (
	uuid_ VARCHAR(75) null,
	customLayoutId LONG not null primary key,
	groupId LONG,
	companyId LONG,
	createDate DATE null,
	modifiedDate DATE null
);
