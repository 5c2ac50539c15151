CREATE KEYSPACE IF NOT EXISTS fruits WITH replication = {'class':'SimpleStrategy','replication_factor':1};
CREATE TABLE IF NOT EXISTS fruits.fruit (name text PRIMARY KEY, description text);
