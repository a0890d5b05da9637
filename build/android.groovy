// Android build steps that Maven has no plugin for, run at `initialize`:
// 1. lays the sources that compile (src/main/java less build/excluded-sources.txt) into target/app-src;
// 2. resolves the graph of the AAR dependencies (highest version wins, dependencyManagement forces),
//    unpacks each AAR and puts its classes.jar and libs/*.jar on the class path of every later plugin;
// 3. runs aapt over the app's res and every AAR's res: R.java for the app and each library, and the
//    resources apk that Robolectric reads (com/android/tools/test_config.properties).
import java.nio.file.*
import java.util.zip.ZipFile
import org.apache.maven.artifact.versioning.ComparableVersion
import org.apache.maven.model.Dependency
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.resolution.ArtifactRequest

def base = project.basedir.toPath()
def target = Paths.get(project.build.directory)
def stamp = { String s -> log.info("[android] " + s) }

// ---- 1. sources -------------------------------------------------------------------------------
def excluded = [] as Set
def exclProp = System.getProperty('excluded.sources')   // -Dexcluded.sources=/path/file: another exclusion list
def exclFile = exclProp ? Paths.get(exclProp) : base.resolve('build/excluded-sources.txt')
if (Files.exists(exclFile)) {
    exclFile.toFile().readLines('UTF-8').each { l ->
        def t = l.trim()
        if (t && !t.startsWith('#')) excluded << t.split(/\s+/)[0]
    }
}
def srcRoot = base.resolve('src/main/java')
def appSrc = target.resolve('app-src')
if (Files.exists(appSrc)) appSrc.toFile().deleteDir()
int linked = 0
Files.walk(srcRoot).filter { Files.isRegularFile(it) }.each { Path f ->
    def rel = srcRoot.relativize(f).toString().replace('\\', '/')
    if (excluded.contains(rel)) return
    def dst = appSrc.resolve(rel)
    Files.createDirectories(dst.parent)
    Files.createSymbolicLink(dst, f.toAbsolutePath())
    linked++
}
stamp("sources: ${linked} linked, ${excluded.size()} excluded")

// ---- 2. AAR graph -----------------------------------------------------------------------------
RepositorySystem system = session.container.lookup(RepositorySystem)
def repoSession = session.repositorySession
def remotes = project.remoteProjectRepositories
def managed = [:]
(project.dependencyManagement?.dependencies ?: []).each { managed["${it.groupId}:${it.artifactId}"] = it.version }
def declared = project.dependencies.findAll { it.scope != 'system' }
def forced = [:]
declared.each { forced["${it.groupId}:${it.artifactId}"] = it.version }
def best = [:]   // ga -> version
def scopeOf = [:]
def seen = [] as Set
def visit
visit = { node, boolean testOnly ->
    def a = node.artifact
    if (a == null) return
    if (!seen.add("${a}:${testOnly}:${node.dependency?.scope}".toString())) return
    def ga = "${a.groupId}:${a.artifactId}"
    def dep = node.dependency
    if (dep != null && dep.optional) return
    if (dep != null && !(dep.scope in ['compile', 'runtime', ''])) return
    def v = managed[ga] ?: forced[ga] ?: a.baseVersion
    if (!best.containsKey(ga) || new ComparableVersion(v) > new ComparableVersion(best[ga])) best[ga] = v
    if (!testOnly) scopeOf[ga] = 'main' else if (!scopeOf.containsKey(ga)) scopeOf[ga] = 'test'
    node.children.each { visit(it, testOnly) }
}
// Some POMs import BOMs that no registry here serves: read what can be read.
def lenient = new org.eclipse.aether.DefaultRepositorySystemSession(repoSession)
lenient.artifactDescriptorPolicy = ({ s, r -> 3 } as org.eclipse.aether.resolution.ArtifactDescriptorPolicy)
// the whole graph, unresolved: the highest version of each artifact is taken below
lenient.dependencyGraphTransformer = ({ node, ctx -> node } as org.eclipse.aether.collection.DependencyGraphTransformer)
base.resolve('build/aars.txt').toFile().readLines('UTF-8').findAll { it.trim() && !it.startsWith('#') }.each { line ->
    def (g, a, v, sc) = (line.trim().split(/\s+/) as List) + ['']
    forced["${g}:${a}"] = v
    def root = new org.eclipse.aether.graph.Dependency(new DefaultArtifact(g, a, '', 'pom', v), 'compile')
    def res
    try {
        res = system.collectDependencies(lenient, new CollectRequest(root, remotes))
    } catch (org.eclipse.aether.collection.DependencyCollectionException e) {
        res = e.result
    }
    if (res?.root == null) { stamp("cannot read ${line}"); return }
    visit(res.root, sc == 'test')
}
// Plain jar dependencies that Maven resolves itself keep their own entry.
declared.each { best.remove("${it.groupId}:${it.artifactId}".toString()) }
// Kotlin Multiplatform roots: the -android / -jvm variant carries the classes.
best.keySet().toList().each { ga ->
    if (best.containsKey(ga + '-android') || best.containsKey(ga + '-jvm')) best.remove(ga)
}
def aarsDir = target.resolve('aars')
Files.createDirectories(aarsDir)
def resDirs = []
def extraPackages = [] as LinkedHashSet
def added = 0
def extraArtifacts = []
def resolveFile = { String g, String a, String ext, String v ->
    try {
        return system.resolveArtifact(lenient, new ArtifactRequest(new DefaultArtifact(g, a, '', ext, v), remotes, null)).artifact.file
    } catch (Exception ignored) { return null }
}
def addJar = { String id, File jar ->
    def d = new Dependency()
    def p = id.split(':')
    d.groupId = 'android.aar.' + p[0]
    d.artifactId = p[1] + (jar.name == 'classes.jar' ? '' : '-' + jar.name.replace('.jar', ''))
    d.version = p[2]
    d.scope = 'system'
    d.systemPath = jar.absolutePath
    project.model.addDependency(d)
    def handler = new org.apache.maven.artifact.handler.DefaultArtifactHandler('jar')
    handler.addedToClasspath = true
    def art = new org.apache.maven.artifact.DefaultArtifact(d.groupId, d.artifactId, d.version, 'system', 'jar', null, handler)
    art.file = jar
    extraArtifacts << art
    added++
}
best.sort().each { ga, v ->
    def (g, a) = ga.split(':')
    def aar = resolveFile(g, a, 'aar', v)
    if (aar != null) {
        def dir = aarsDir.resolve("${g}-${a}-${v}")
        if (!Files.exists(dir.resolve('.done'))) {
            if (Files.exists(dir)) dir.toFile().deleteDir()
            def zip = new ZipFile(aar)
            zip.entries().each { e ->
                def out = dir.resolve(e.name)
                if (!out.normalize().startsWith(dir)) return
                if (e.directory) { Files.createDirectories(out); return }
                Files.createDirectories(out.parent)
                def bytes = zip.getInputStream(e).bytes
                if (e.name.startsWith('res/values') && e.name.endsWith('.xml')) {
                    // aapt v1 rejects <id name=".."/> without a value
                    def text = new String(bytes, 'UTF-8').replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                    bytes = text.getBytes('UTF-8')
                }
                Files.write(out, bytes)
            }
            zip.close()
            Files.createFile(dir.resolve('.done'))
        }
        def classes = dir.resolve('classes.jar').toFile()
        if (classes.exists()) addJar("${g}:${a}:${v}", classes)
        def libs = dir.resolve('libs').toFile()
        if (libs.isDirectory()) libs.listFiles().findAll { it.name.endsWith('.jar') }.sort().each { addJar("${g}:${a}:${v}", it) }
        def res = dir.resolve('res')
        def rtxt = dir.resolve('R.txt')
        if (Files.isDirectory(res)) resDirs << res
        if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
            def m = (dir.resolve('AndroidManifest.xml').toFile().text =~ /package="([^"]+)"/)
            if (m.find()) extraPackages << m.group(1)
        }
    } else {
        def jar = resolveFile(g, a, 'jar', v)
        if (jar != null) addJar("${g}:${a}:${v}", jar)
    }
}
// The dependencies may already be resolved: add the jars to the resolved set as well.
def all = new LinkedHashSet(project.@resolvedArtifacts ?: project.artifacts)
all.addAll(extraArtifacts)
project.setResolvedArtifacts(all)
stamp("aar graph: ${best.size()} artifacts, ${added} jars on the class path")

// ---- 3. aapt ----------------------------------------------------------------------------------
def framework = '/usr/share/android-framework-res/framework-res.apk'
def aaptDir = target.resolve('aapt')
Files.createDirectories(aaptDir)
def run = { List<String> cmd ->
    def p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
    def text = p.inputStream.text
    if (p.waitFor() != 0) throw new RuntimeException("aapt failed:\n" + text)
}
// android:lStar is missing from Debian's framework-res: a tiny package named "android" adds it.
def lstar = aaptDir.resolve('lstar')
Files.createDirectories(lstar.resolve('res/values'))
lstar.resolve('AndroidManifest.xml').toFile().text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n'
lstar.resolve('res/values/public.xml').toFile().text = '<resources>\n  <attr name="lStar" format="float"/>\n  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n'
run(['aapt', 'package', '-f', '-x', '-M', lstar.resolve('AndroidManifest.xml').toString(), '-S', lstar.resolve('res').toString(),
     '-I', framework, '-F', aaptDir.resolve('lstar.apk').toString()])
def rDir = target.resolve('generated-sources/r')
if (Files.exists(rDir)) rDir.toFile().deleteDir()
Files.createDirectories(rDir)
def apk = target.resolve('resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '--min-sdk-version', '24',
           '--target-sdk-version', '34', '-M', base.resolve('src/main/AndroidManifest.xml').toString(),
           '-S', base.resolve('src/main/res').toString()]
resDirs.each { cmd += ['-S', it.toString()] }
cmd += ['-I', framework, '-I', aaptDir.resolve('lstar.apk').toString(), '-J', rDir.toString(), '-F', apk.toString()]
def appPackages = ['com.sg.zenberix', 'com.drake.net']   // com.drake.net.R: the network-error strings (NetworkingErrorHandler)
def extra = (appPackages + extraPackages).unique()
cmd += ['--extra-packages', extra.join(':')]
run(cmd)
stamp("aapt: R for ${extra.size() + 1} packages, ${resDirs.size() + 1} res folders")

def cfg = Paths.get(project.build.testOutputDirectory).resolve('com/android/tools/test_config.properties')
Files.createDirectories(cfg.parent)
cfg.toFile().text = """android_resource_apk=${apk.toAbsolutePath()}
android_merged_manifest=${base.resolve('src/main/AndroidManifest.xml').toAbsolutePath()}
android_custom_package=com.sg.zalroren
"""
